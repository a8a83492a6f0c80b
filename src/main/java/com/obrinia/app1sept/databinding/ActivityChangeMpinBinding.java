/*
 * Binds the activity_change_mpin layout: old, new and confirm mpin EditTexts, an OTP EditText, a
 * request-OTP TextView, a save MaterialButton and an included toolbar. bind resolves each id in
 * turn, wraps the toolbar view in its own ToolbarLayoutBinding, and throws naming the first
 * missing id. Comparing the new and confirm entries or checking the OTP is left to the caller; the
 * binding only hands out the views.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityChangeMpinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain TextView, not a Button; setting a click listener on it also makes it clickable.
   */
  @NonNull
  public final TextView btnRequestOtp;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText confirmMpin;

  @NonNull
  public final EditText newMpin;

  @NonNull
  public final EditText oldMpin;

  @NonNull
  public final EditText otpTv;

  /**
   * Exposed as a nested binding for the included toolbar layout, so its inner views are reached
   * through toolbar rather than through fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityChangeMpinBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRequestOtp, @NonNull MaterialButton btnSave,
      @NonNull EditText confirmMpin, @NonNull EditText newMpin, @NonNull EditText oldMpin,
      @NonNull EditText otpTv, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btnRequestOtp = btnRequestOtp;
    this.btnSave = btnSave;
    this.confirmMpin = confirmMpin;
    this.newMpin = newMpin;
    this.oldMpin = oldMpin;
    this.otpTv = otpTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the layout root rather than parent;
    // attachToParent true requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.activity_change_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMpinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.btn_request_otp;
      TextView btnRequestOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestOtp == null) {
        break missingId;
      }

      // btnSave is camelCase unlike the other ids here, so the R.id name must match the layout
      // exactly.
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.confirm_mpin;
      EditText confirmMpin = ViewBindings.findChildViewById(rootView, id);
      if (confirmMpin == null) {
        break missingId;
      }

      id = R.id.new_mpin;
      EditText newMpin = ViewBindings.findChildViewById(rootView, id);
      if (newMpin == null) {
        break missingId;
      }

      id = R.id.old_mpin;
      EditText oldMpin = ViewBindings.findChildViewById(rootView, id);
      if (oldMpin == null) {
        break missingId;
      }

      id = R.id.otp_tv;
      EditText otpTv = ViewBindings.findChildViewById(rootView, id);
      if (otpTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout; narrowing it is
      // left to ToolbarLayoutBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, since the nested bind takes this view as its root;
      // any exception it throws propagates out of this bind.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityChangeMpinBinding((RelativeLayout) rootView, btnRequestOtp, btnSave,
          confirmMpin, newMpin, oldMpin, otpTv, binding_toolbar);
    }
    // With otp_tv missing, lookups stop there and the message names id/otp_tv even if toolbar is
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
