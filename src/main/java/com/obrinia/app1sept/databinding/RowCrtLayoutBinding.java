/*
 * Binds the row_crt_layout layout, a RelativeLayout row holding the btnDeleteCrt ImageView, the
 * digit, gameType and point text views, and a gameTypeLayout container. inflate creates the views
 * and calls bind, which resolves the five children in order. It returns a holder whose public
 * fields give direct access to the row's views. A missing child aborts binding with a
 * NullPointerException naming the first absent id.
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

public final class RowCrtLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is an ImageView, not a Button, and nothing in this class registers a listener on it.
   */
  @NonNull
  public final ImageView btnDeleteCrt;

  @NonNull
  public final TextView digit;

  @NonNull
  public final TextView gameType;

  /**
   * gameTypeLayout is a separate lookup from gameType, and both must exist. bind does not check
   * whether the text view sits inside this container.
   */
  @NonNull
  public final RelativeLayout gameTypeLayout;

  @NonNull
  public final TextView point;

  private RowCrtLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDeleteCrt,
      @NonNull TextView digit, @NonNull TextView gameType, @NonNull RelativeLayout gameTypeLayout,
      @NonNull TextView point) {
    this.rootView = rootView;
    this.btnDeleteCrt = btnDeleteCrt;
    this.digit = digit;
    this.gameType = gameType;
    this.gameTypeLayout = gameTypeLayout;
    this.point = point;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCrtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCrtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_crt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCrtLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if every id but point is present, the first four lookups pass, id is left as
    // R.id.point, and the message ends with the point entry name. If btn_delete_crt is also
    // absent, only btn_delete_crt is reported, because it is checked first.
    missingId: {
      id = R.id.btn_delete_crt;
      ImageView btnDeleteCrt = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCrt == null) {
        break missingId;
      }

      id = R.id.digit;
      TextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      id = R.id.game_type;
      TextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.game_type_layout;
      RelativeLayout gameTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeLayout == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all five lookups, so a root of another type fails with
      // ClassCastException only once every child has been found.
      return new RowCrtLayoutBinding((RelativeLayout) rootView, btnDeleteCrt, digit, gameType,
          gameTypeLayout, point);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
