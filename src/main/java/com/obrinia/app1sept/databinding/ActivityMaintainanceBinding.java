/*
 * Binds the activity_maintainance layout, a RelativeLayout root with two text views, date and
 * resan. inflate builds the layout and passes its root to bind. bind looks up both views in that
 * order and throws a NullPointerException naming the first id it cannot find, so an instance
 * always holds both.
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

public final class ActivityMaintainanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView resan;

  private ActivityMaintainanceBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView resan) {
    this.rootView = rootView;
    this.date = date;
    this.resan = resan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than the parent; attaching is
    // left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintainance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintainanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // Checked first, so with both views missing the error names date.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.resan;
      TextView resan = ViewBindings.findChildViewById(rootView, id);
      if (resan == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups; a different root type throws
      // ClassCastException here.
      return new ActivityMaintainanceBinding((RelativeLayout) rootView, date, resan);
    }
    // Builds a package:id/entry name, such as one ending in id/resan when only the second view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
