/*
 * Binds a CardView-rooted dialog layout with a close image, an OK button and five text views for a
 * day name, a market name, a market status, one open time and one close time. inflate creates the
 * tree. bind resolves the seven ids in a fixed order, and the private constructor stores them as
 * final fields, so a built instance never holds a null child.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

public final class TimeRstDialogBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that bind received.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView marketStatus;

  @NonNull
  public final TextView openTime;

  private TimeRstDialogBinding(@NonNull CardView rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnOk, @NonNull TextView closeTime, @NonNull TextView dayName,
      @NonNull TextView marketName, @NonNull TextView marketStatus, @NonNull TextView openTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.closeTime = closeTime;
    this.dayName = dayName;
    this.marketName = marketName;
    this.marketStatus = marketStatus;
    this.openTime = openTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeRstDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeRstDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root itself; attaching
    // with true would make it return parent, and bind would then search the parent.
    View root = inflater.inflate(R.layout.time_rst_dialog, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeRstDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If close_time is missing, the break leaves id at R.id.close_time and later views such as
    // open_time are never checked. Restoring one missing view can therefore surface the next one
    // on the following run.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.close_time;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.market_name;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.market_status;
      TextView marketStatus = ViewBindings.findChildViewById(rootView, id);
      if (marketStatus == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      return new TimeRstDialogBinding((CardView) rootView, btnClose, btnOk, closeTime, dayName,
          marketName, marketStatus, openTime);
    }
    // The resource name, not the raw integer, is what ends up in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
