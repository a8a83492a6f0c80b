/*
 * Wraps the row_crt_preview_layout layout: a RelativeLayout root with three TextViews and a nested
 * RelativeLayout, each kept as a final field. Inflating and binding share one path. Either inflate
 * overload calls bind, and bind either returns a fully filled instance or throws on the first
 * child it cannot find.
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

public final class RowCrtPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView digit;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final RelativeLayout gameTypeLayout;

  @NonNull
  public final TextView point;

  private RowCrtPreviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView digit,
      @NonNull TextView gameType, @NonNull RelativeLayout gameTypeLayout,
      @NonNull TextView point) {
    this.rootView = rootView;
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
  public static RowCrtPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCrtPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added by hand below, so bind
    // always receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.row_crt_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCrtPreviewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. A break therefore leaves the id of the
    // view that was not found, e.g. R.id.game_type if digit exists but gameType does not.
    missingId: {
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
      // The lookup's result is assigned to a RelativeLayout, so a view with this id but of another
      // type fails with a ClassCastException rather than a null.
      RelativeLayout gameTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeLayout == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      return new RowCrtPreviewLayoutBinding((RelativeLayout) rootView, digit, gameType,
          gameTypeLayout, point);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
