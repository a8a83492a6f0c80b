/*
 * Wraps the fragment_haruf layout, whose FrameLayout root is the only view the binding keeps.
 * inflate builds the tree and passes it to bind, which rejects null and casts the root.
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
public final class FragmentHarufBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentHarufBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHarufBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHarufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment, when requested, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_haruf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHarufBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException naming the argument, before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHarufBinding((FrameLayout) rootView);
  }
}
