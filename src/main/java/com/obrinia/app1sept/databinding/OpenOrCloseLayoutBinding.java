/*
 * Binds the open_or_close_layout layout, whose root is a MaterialCardView holding two LinearLayout
 * children with ids close and open. inflate builds the view tree, and bind resolves both children
 * or throws a NullPointerException naming the first id not found.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.card.MaterialCardView;

public final class OpenOrCloseLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final LinearLayout open;

  private OpenOrCloseLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout close, @NonNull LinearLayout open) {
    this.rootView = rootView;
    this.close = close;
    this.open = open;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenOrCloseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenOrCloseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_or_close_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenOrCloseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, close then open, and id is set before each one. When a break
    // leaves the block, id still holds the id that was not found; if both are missing, only close
    // is reported.
    missingId: {
      id = R.id.close;
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.open;
      LinearLayout open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // The cast requires the bound view to be a MaterialCardView. Any other root type fails here
      // with a ClassCastException, even though both children were found.
      return new OpenOrCloseLayoutBinding((MaterialCardView) rootView, close, open);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
