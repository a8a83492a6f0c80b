/*
 * Gives typed, non-null references to the views of the activity_register_account layout: one
 * MaterialButton and five EditText fields. The inflate overloads build that layout and pass its
 * root to bind, which finds each child by id and hands them with the root to the private
 * constructor. bind also works on a tree inflated from the same layout by other means.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityRegisterAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final EditText emailId;

  @NonNull
  public final EditText mpin;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText userid;

  private ActivityRegisterAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull EditText emailId, @NonNull EditText mpin,
      @NonNull EditText name, @NonNull EditText password, @NonNull EditText userid) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.emailId = emailId;
    this.mpin = mpin;
    this.name = name;
    this.password = password;
    this.userid = userid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root is
    // returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself goes to bind. When attachToParent is true, the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_register_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a view is missing the break leaves id on that view.
    // With btnLogin found and email_id absent, id ends as R.id.email_id.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.email_id;
      EditText emailId = ViewBindings.findChildViewById(rootView, id);
      if (emailId == null) {
        break missingId;
      }

      id = R.id.mpin;
      EditText mpin = ViewBindings.findChildViewById(rootView, id);
      if (mpin == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.userid;
      EditText userid = ViewBindings.findChildViewById(rootView, id);
      if (userid == null) {
        break missingId;
      }

      return new ActivityRegisterAccountBinding((RelativeLayout) rootView, btnLogin, emailId, mpin,
          name, password, userid);
    }
    // Resolves the id to a name of the form package:id/email_id so the NullPointerException names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
