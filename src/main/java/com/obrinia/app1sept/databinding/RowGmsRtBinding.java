/*
 * Binds the row_gms_rt layout, a LinearLayout root with a single TextView child held as gnRt.
 * Either inflate overload feeds bind. bind looks up that one child and throws if it is not there.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class RowGmsRtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gnRt;

  private RowGmsRtBinding(@NonNull LinearLayout rootView, @NonNull TextView gnRt) {
    this.rootView = rootView;
    this.gnRt = gnRt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGmsRtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGmsRtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here. Adding to it happens on the next line, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_gms_rt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGmsRtBinding bind(@NonNull View rootView) {
    // With one child there is nothing to skip, so the missing case throws in place without a
    // labeled block.
    int id = R.id.gn_rt;
    TextView gnRt = ViewBindings.findChildViewById(rootView, id);
    if (gnRt == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a LinearLayout.
    return new RowGmsRtBinding((LinearLayout) rootView, gnRt);
  }
}
