/*
 * Binds the activity_login_with_mpin layout: a RelativeLayout root holding one button, two text
 * views and one edit field. inflate builds the layout and hands its root to bind. bind resolves
 * the four children by id in a fixed order and only then builds the instance. A missing view stops
 * construction with a NullPointerException naming its id.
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

public final class ActivityLoginWithMpinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextView forgotMpin;

  @NonNull
  public final TextView loginWithUserid;

  @NonNull
  public final EditText mpin;

  /**
   * Private and reached only through bind, once all four lookups have succeeded.
   */
  private ActivityLoginWithMpinBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull TextView forgotMpin,
      @NonNull TextView loginWithUserid, @NonNull EditText mpin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.forgotMpin = forgotMpin;
    this.loginWithUserid = loginWithUserid;
    this.mpin = mpin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginWithMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWithMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind must
    // receive, even when the caller asks to attach.
    View root = inflater.inflate(R.layout.activity_login_with_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWithMpinBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // The message carries the resource entry name as written, so a missing button reports
      // id/btnLogin, in camel case unlike forgot_mpin below.
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.forgot_mpin;
      TextView forgotMpin = ViewBindings.findChildViewById(rootView, id);
      if (forgotMpin == null) {
        break missingId;
      }

      id = R.id.login_with_userid;
      TextView loginWithUserid = ViewBindings.findChildViewById(rootView, id);
      if (loginWithUserid == null) {
        break missingId;
      }

      id = R.id.mpin;
      EditText mpin = ViewBindings.findChildViewById(rootView, id);
      if (mpin == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the lookups, so a missing view is always reported
      // before a root-type mismatch.
      return new ActivityLoginWithMpinBinding((RelativeLayout) rootView, btnLogin, forgotMpin,
          loginWithUserid, mpin);
    }
    // Converts the id saved in the failing step into a package:id/entry name, such as one ending
    // in id/mpin when only the edit field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
