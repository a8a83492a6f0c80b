/*
 * Gives typed access to the activity_otp layout: a login MaterialButton, a goto_login TextView and
 * the otp EditText, with no toolbar. inflate passes the inflated root to bind. bind checks
 * btnLogin, goto_login and otp in that order and throws a NullPointerException naming the first
 * absent id.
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

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextView gotoLogin;

  @NonNull
  public final EditText otp;

  private ActivityOtpBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull TextView gotoLogin, @NonNull EditText otp) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.gotoLogin = gotoLogin;
    this.otp = otp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is R.id.btnLogin in camel case, unlike the snake-case ids of the other lookups, so
      // the layout must declare exactly that name.
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.goto_login;
      TextView gotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (gotoLogin == null) {
        break missingId;
      }

      id = R.id.otp;
      EditText otp = ViewBindings.findChildViewById(rootView, id);
      if (otp == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityOtpBinding((RelativeLayout) rootView, btnLogin, gotoLogin, otp);
    }
    // For example, if only otp is missing, id is R.id.otp and the message ends with
    // "com.obrinia.app1sept:id/otp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
