/*
 * Binds the row_number layout, of which only the RelativeLayout root is referenced, since no child
 * fields exist. Both inflate overloads end in bind. bind only rejects a null view and casts it to
 * the root type.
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

public final class RowNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RowNumberBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches the root when
    // attachToParent is true, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.row_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNumberBinding bind(@NonNull View rootView) {
    // bind does no child lookups, so a null view is the only case it checks before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view to be a RelativeLayout; any other type throws a
    // ClassCastException.
    return new RowNumberBinding((RelativeLayout) rootView);
  }
}
