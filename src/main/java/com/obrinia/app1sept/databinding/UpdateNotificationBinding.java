/*
 * Wraps a layout whose root is a RelativeLayout and exposes only that root, since no child is
 * looked up by id. inflate creates the view, and bind only checks it for null and casts it.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrinia.app1sept.R;

public final class UpdateNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private UpdateNotificationBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateNotificationBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, bind performs no lookup on rootView, so a null has to be rejected
    // here rather than failing inside a lookup.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a RelativeLayout; the view's children are not
    // checked at all.
    return new UpdateNotificationBinding((RelativeLayout) rootView);
  }
}
