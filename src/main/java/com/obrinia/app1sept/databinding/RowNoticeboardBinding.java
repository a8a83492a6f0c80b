/*
 * Binds the row_noticeboard layout, of which only the ConstraintLayout root is referenced, since
 * no child views are kept. Both inflate overloads call bind, which performs no id lookups. It only
 * rejects a null view and casts the root.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrinia.app1sept.R;

public final class RowNoticeboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RowNoticeboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNoticeboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoticeboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the addView below attaches the root when
    // attachToParent is true, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.row_noticeboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoticeboardBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only failure bind reports by itself, and its
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the view to be a ConstraintLayout; any other type throws a
    // ClassCastException.
    return new RowNoticeboardBinding((ConstraintLayout) rootView);
  }
}
