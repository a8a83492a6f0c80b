/*
 * Binds the fragment_jodi layout, keeping only its FrameLayout root and no child views. inflate
 * creates the tree and hands it to bind, which null-checks and casts the root.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrinia.app1sept.R;

@SuppressWarnings("all")
public final class FragmentJodiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentJodiBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJodiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJodiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The later addView attaches the root only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_jodi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJodiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout root; any other view type throws a ClassCastException.
    return new FragmentJodiBinding((FrameLayout) rootView);
  }
}
