/*
 * Holds typed references to the four TextViews of the row_crt_layout_sgm layout, under a
 * RelativeLayout root. Both inflate overloads end in bind, and so does a caller that already has
 * an inflated view. bind looks up each child by id and throws if any is absent, so every returned
 * instance has all of its fields set.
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

public final class RowCrtLayoutSgmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteCart;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView sangam;

  private RowCrtLayoutSgmBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteCart,
      @NonNull TextView no, @NonNull TextView point, @NonNull TextView sangam) {
    this.rootView = rootView;
    this.deleteCart = deleteCart;
    this.no = no;
    this.point = point;
    this.sangam = sangam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCrtLayoutSgmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCrtLayoutSgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_crt_layout_sgm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCrtLayoutSgmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null result breaks out while id still holds that
    // view's id, so the exception below names only the first missing child.
    missingId: {
      id = R.id.delete_cart;
      TextView deleteCart = ViewBindings.findChildViewById(rootView, id);
      if (deleteCart == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.sangam;
      TextView sangam = ViewBindings.findChildViewById(rootView, id);
      if (sangam == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new RowCrtLayoutSgmBinding((RelativeLayout) rootView, deleteCart, no, point, sangam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
