/*
 * Binds the children of a dialog layout rooted at a CardView: a close image, an OK button and
 * seven text views for a day name, a market name, a market status, two open times and two close
 * times. inflate builds the view tree and passes it to bind. bind resolves all nine children by id
 * and hands them to the private constructor. A layout missing any one of them yields no binding at
 * all.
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

public final class TimeDialogBinding implements ViewBinding {
  /**
   * The CardView that was inflated or passed to bind; getRoot returns this same instance on every
   * call rather than a new view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView closeBdTime;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView marketStatus;

  @NonNull
  public final TextView openBdTime;

  @NonNull
  public final TextView openTime;

  private TimeDialogBinding(@NonNull CardView rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnOk, @NonNull TextView closeBdTime, @NonNull TextView closeTime,
      @NonNull TextView dayName, @NonNull TextView marketName, @NonNull TextView marketStatus,
      @NonNull TextView openBdTime, @NonNull TextView openTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.closeBdTime = closeBdTime;
    this.closeTime = closeTime;
    this.dayName = dayName;
    this.marketName = marketName;
    this.marketStatus = marketStatus;
    this.openBdTime = openBdTime;
    this.openTime = openTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is not
    // attached anywhere, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater on purpose: with true it would return parent instead of the
    // new root, and bind would look for these ids under the wrong view.
    View root = inflater.inflate(R.layout.time_dialog, parent, false);
    // Attaching requires a non-null parent; passing true with null makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checks run in the fixed order btn_close through open_time and stop at the first null. With
    // day_name and open_time both missing, id holds R.id.day_name at the break, and only that name
    // appears in the message.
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

      id = R.id.close_bd_time;
      TextView closeBdTime = ViewBindings.findChildViewById(rootView, id);
      if (closeBdTime == null) {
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

      id = R.id.open_bd_time;
      TextView openBdTime = ViewBindings.findChildViewById(rootView, id);
      if (openBdTime == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = ViewBindings.findChildViewById(rootView, id);
      if (openTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, for example when bind is
      // handed the root of some other layout.
      return new TimeDialogBinding((CardView) rootView, btnClose, btnOk, closeBdTime, closeTime,
          dayName, marketName, marketStatus, openBdTime, openTime);
    }
    // getResourceName turns the integer id into its resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
