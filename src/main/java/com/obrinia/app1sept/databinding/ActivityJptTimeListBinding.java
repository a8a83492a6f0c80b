/*
 * Gives typed access to the two views of the activity_jpt_time_list layout: a RecyclerView and a
 * SwipeRefreshLayout under a RelativeLayout root. inflate builds the layout and passes its root to
 * bind. bind looks both views up and throws if either is absent, so every instance holds non-null
 * references.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class ActivityJptTimeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView jackpotTimesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityJptTimeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView jackpotTimesRecyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.jackpotTimesRecyclerView = jackpotTimesRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJptTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJptTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than the parent.
    // Attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jpt_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJptTimeListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error below.
    int id;
    missingId: {
      // Checked before swipe_refresh, so if both are missing the error names
      // jackpot_times_recycler_view.
      id = R.id.jackpot_times_recycler_view;
      RecyclerView jackpotTimesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jackpotTimesRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed; a different root type
      // throws ClassCastException here.
      return new ActivityJptTimeListBinding((RelativeLayout) rootView, jackpotTimesRecyclerView,
          swipeRefresh);
    }
    // Produces a name of the form package:id/swipe_refresh for the message when the second lookup
    // is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
