/*
 * Binds the activity_wdr_fnd layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * six required descendants by ID and only then calls the private constructor. A layout lacking any
 * of these IDs makes bind throw rather than return a partly filled binding.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class ActivityWdrFndBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a layout with another root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView btnWdrFnd;

  @NonNull
  public final TextView contactInfo;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Reached only from bind after every lookup has succeeded, so each public field holds a non-null
   * view.
   */
  private ActivityWdrFndBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull CardView btnWdrFnd, @NonNull TextView contactInfo, @NonNull TextView point,
      @NonNull TextView title, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnWdrFnd = btnWdrFnd;
    this.contactInfo = contactInfo;
    this.point = point;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWdrFndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWdrFndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent is passed only so the inflater can build layout
    // params for the root. attachToParent true needs a non-null parent, since addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.activity_wdr_fnd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWdrFndBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so if btn_back and title
      // are both absent only btn_back is named.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_wdr_fnd;
      CardView btnWdrFnd = ViewBindings.findChildViewById(rootView, id);
      if (btnWdrFnd == null) {
        break missingId;
      }

      id = R.id.contact_info;
      TextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWdrFndBinding((RelativeLayout) rootView, btnBack, btnWdrFnd, contactInfo,
          point, title, toolbar);
    }
    // Example: with every view but point present, id still holds R.id.point here, and
    // getResourceName returns its full package:id/point name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
