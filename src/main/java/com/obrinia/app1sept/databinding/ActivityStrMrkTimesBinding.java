/*
 * Binds the activity_str_mrk_times layout, exposing its RecyclerView and SwipeRefreshLayout as
 * non-null fields. Both inflate overloads end in bind. bind looks up the two views by ID under the
 * root and throws a NullPointerException naming the first one not found.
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

public final class ActivityStrMrkTimesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView marketTimesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityStrMrkTimesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView marketTimesRecyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.marketTimesRecyclerView = marketTimesRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view originally given to bind, typed by the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityStrMrkTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrMrkTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. With the
    // one-argument overload, parent is null and no parameters come from a container.
    View root = inflater.inflate(R.layout.activity_str_mrk_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrMrkTimesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss. If the recycler view is absent, swipe_refresh is never
    // checked and only the first ID appears in the message.
    missingId: {
      id = R.id.market_times_recycler_view;
      RecyclerView marketTimesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketTimesRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException rather than
      // the missing-view error.
      return new ActivityStrMrkTimesBinding((RelativeLayout) rootView, marketTimesRecyclerView,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
