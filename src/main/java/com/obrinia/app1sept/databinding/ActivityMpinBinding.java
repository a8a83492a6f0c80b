/*
 * Gives typed access to the activity_mpin layout through two RelativeLayout fields and the
 * toolbar's nested ToolbarLayoutBinding. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up btn_change_mpin, btn_forgot_mpin and toolbar in that order, and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class ActivityMpinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnChangeMpin;

  @NonNull
  public final RelativeLayout btnForgotMpin;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityMpinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnChangeMpin, @NonNull RelativeLayout btnForgotMpin,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btnChangeMpin = btnChangeMpin;
    this.btnForgotMpin = btnForgotMpin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root, which bind requires;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_change_mpin;
      RelativeLayout btnChangeMpin = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMpin == null) {
        break missingId;
      }

      id = R.id.btn_forgot_mpin;
      RelativeLayout btnForgotMpin = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotMpin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is found. ToolbarLayoutBinding.bind receives that view as
      // its own root.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityMpinBinding((RelativeLayout) rootView, btnChangeMpin, btnForgotMpin,
          binding_toolbar);
    }
    // This line is reached only through a break, so id is the resource whose lookup returned null.
    // For example, it is R.id.btn_forgot_mpin when btn_change_mpin exists but btn_forgot_mpin does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
