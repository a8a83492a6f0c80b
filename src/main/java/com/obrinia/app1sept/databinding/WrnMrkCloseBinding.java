/*
 * Binds a layout with a RelativeLayout root holding an ImageView, a MaterialButton and a TextView
 * named waringMessage. inflate creates the view tree and delegates to bind. bind resolves the
 * three ids in order and only then calls the private constructor. Every public field is thus
 * non-null, and a layout lacking any of them throws instead of producing a binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

public final class WrnMrkCloseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final TextView waringMessage;

  private WrnMrkCloseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorIcon,
      @NonNull MaterialButton okBtn, @NonNull TextView waringMessage) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.okBtn = okBtn;
    this.waringMessage = waringMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrnMrkCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrnMrkCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the new root rather than parent; a non-null parent still
    // provides layout params before any manual addView.
    View root = inflater.inflate(R.layout.wrn_mrk_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrnMrkCloseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run error_icon, ok_btn, waring_message. With ok_btn and waring_message both missing,
    // id is R.id.ok_btn at the break, so ok_btn alone is reported.
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.waring_message;
      TextView waringMessage = ViewBindings.findChildViewById(rootView, id);
      if (waringMessage == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a RelativeLayout.
      return new WrnMrkCloseBinding((RelativeLayout) rootView, errorIcon, okBtn, waringMessage);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
