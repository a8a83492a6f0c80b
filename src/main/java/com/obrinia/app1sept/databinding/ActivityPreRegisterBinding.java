/*
 * Gives typed access to the three views of the activity_pre_register layout. Both inflate
 * overloads end in bind. bind checks each id in order and either returns a filled instance or
 * throws NullPointerException naming the first missing id.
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

public final class ActivityPreRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its resource id is R.id.btnLogin, in camel case unlike the other ids in this class. A layout
   * must keep that exact spelling or bind fails here.
   */
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextView gotoLogin;

  @NonNull
  public final EditText mobile;

  private ActivityPreRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull TextView gotoLogin, @NonNull EditText mobile) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.gotoLogin = gotoLogin;
    this.mobile = mobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_pre_register, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attaching; the single-argument overload never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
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

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast throws ClassCastException if the layout root is not
      // a RelativeLayout.
      return new ActivityPreRegisterBinding((RelativeLayout) rootView, btnLogin, gotoLogin, mobile);
    }
    // With gotoLogin missing, for example, id still holds R.id.goto_login, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
