/*
 * Holds typed references to the two views of the activity_dpst_rst_htr layout: a
 * SwipeRefreshLayout and a RecyclerView. inflate builds the layout and passes its root to bind,
 * which looks up swipe_refresh first, then transaction_recycler_view, and throws naming the first
 * one missing. The private constructor runs only after both lookups succeed.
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

public final class ActivityDpstRstHtrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  /**
   * Private, so instances come only from bind after both views were found.
   */
  private ActivityDpstRstHtrBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull RecyclerView transactionRecyclerView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.transactionRecyclerView = transactionRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDpstRstHtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpstRstHtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; if attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_dpst_rst_htr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if swipe_refresh is absent, id still holds R.id.swipe_refresh at the break and the
   * exception names it, even when transaction_recycler_view is also absent. A root that is not a
   * RelativeLayout makes the final cast throw ClassCastException.
   */
  @NonNull
  public static ActivityDpstRstHtrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.transaction_recycler_view;
      RecyclerView transactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerView == null) {
        break missingId;
      }

      return new ActivityDpstRstHtrBinding((RelativeLayout) rootView, swipeRefresh,
          transactionRecyclerView);
    }
    // Converts the stored id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
