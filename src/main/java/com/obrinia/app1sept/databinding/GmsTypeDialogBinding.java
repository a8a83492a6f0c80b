/*
 * Exposes the views of the gms_type_dialog layout, whose root is a CardView, as final typed
 * fields. inflate creates the tree, and bind looks up five children in a fixed order: two
 * RelativeLayouts, an ImageView and two TextViews. If any id is absent, bind throws a
 * NullPointerException naming the first one it could not find, rather than returning a partial
 * binding.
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

@SuppressWarnings("all")
public final class GmsTypeDialogBinding implements ViewBinding {
  /**
   * getRoot returns this CardView, the same object bind was given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout btnClose;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final RelativeLayout btnOpen;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView openTv;

  private GmsTypeDialogBinding(@NonNull CardView rootView, @NonNull RelativeLayout btnClose,
      @NonNull ImageView btnCloseDialog, @NonNull RelativeLayout btnOpen,
      @NonNull TextView closeTv, @NonNull TextView openTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseDialog = btnCloseDialog;
    this.btnOpen = btnOpen;
    this.closeTv = closeTv;
    this.openTv = openTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GmsTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmsTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the only attachment. It happens only
    // when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.gms_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmsTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id holding the id that failed. Reaching the return
    // requires all five lookups to succeed.
    missingId: {
      id = R.id.btn_close;
      RelativeLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_dialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_open;
      RelativeLayout btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      // rootView must be a CardView for this cast to hold.
      return new GmsTypeDialogBinding((CardView) rootView, btnClose, btnCloseDialog, btnOpen,
          closeTv, openTv);
    }
    // If btn_close and open_tv are both absent, the message names btn_close, the first id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
