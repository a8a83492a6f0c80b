/*
 * Gives typed, non-null references to the views of the activity_refferel layout. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind finds six required
 * children by id and hands them with the root to the private constructor. bind may also be used on
 * a tree inflated elsewhere from the same layout.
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

public final class ActivityRefferelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton inviteBtn;

  @NonNull
  public final TextView referCodes;

  @NonNull
  public final ImageView referImg;

  @NonNull
  public final TextView referTitle;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView titleName;

  private ActivityRefferelBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton inviteBtn, @NonNull TextView referCodes, @NonNull ImageView referImg,
      @NonNull TextView referTitle, @NonNull TextView titleDesc, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.inviteBtn = inviteBtn;
    this.referCodes = referCodes;
    this.referImg = referImg;
    this.referTitle = referTitle;
    this.titleDesc = titleDesc;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefferelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefferelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, and the
    // parent, if any, only shapes its layout params. attachToParent then adds the root by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_refferel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefferelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order from invite_btn to title_name. id is updated before each one,
    // so the first null breaks out with that view's id, and the views after it are not checked.
    missingId: {
      id = R.id.invite_btn;
      MaterialButton inviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.refer_codes;
      TextView referCodes = ViewBindings.findChildViewById(rootView, id);
      if (referCodes == null) {
        break missingId;
      }

      id = R.id.refer_img;
      ImageView referImg = ViewBindings.findChildViewById(rootView, id);
      if (referImg == null) {
        break missingId;
      }

      id = R.id.refer_title;
      TextView referTitle = ViewBindings.findChildViewById(rootView, id);
      if (referTitle == null) {
        break missingId;
      }

      id = R.id.title_desc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The RelativeLayout cast is only reached once all six views exist; a root of another type
      // throws ClassCastException here.
      return new ActivityRefferelBinding((RelativeLayout) rootView, inviteBtn, referCodes, referImg,
          referTitle, titleDesc, titleName);
    }
    // For a missing refer_img, for instance, the message ends with a name of the form
    // package:id/refer_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
