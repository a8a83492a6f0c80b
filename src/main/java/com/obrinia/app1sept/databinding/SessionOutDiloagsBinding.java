/*
 * Holds typed references to the children of an inflated dialog layout whose root is a
 * MaterialCardView: an icon container, a message text and an OK button. Both inflate overloads end
 * in bind. bind looks up each child by id before the private constructor runs, so every public
 * field is non-null once an instance exists.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class SessionOutDiloagsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout errorIcon;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialButton okBtn;

  private SessionOutDiloagsBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout errorIcon, @NonNull TextView errorMessage,
      @NonNull MaterialButton okBtn) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionOutDiloagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionOutDiloagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, the inflater would return the
    // parent rather than the inflated root, and bind would search the wrong view. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.session_out_diloags, parent, false);
    // Here parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionOutDiloagsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before each lookup. If both error_message and ok_btn were absent, the
    // break leaves id at R.id.error_message, so only that one is named.
    missingId: {
      id = R.id.error_icon;
      RelativeLayout errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new SessionOutDiloagsBinding((MaterialCardView) rootView, errorIcon, errorMessage,
          okBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
