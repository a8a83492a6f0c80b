/*
 * Holds typed references to the two views of the activity_dpt_htr layout, a SwipeRefreshLayout and
 * a RecyclerView, using the same id names as the activity_dpst_rst_htr binding but inflating a
 * different layout resource. inflate builds the layout and passes its root to bind, which checks
 * swipe_refresh before transaction_recycler_view and throws naming the first one missing, so a
 * returned binding never holds a null view.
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

public final class ActivityDptHtrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  /**
   * Private, so only bind can create an instance, and only after both lookups succeed.
   */
  private ActivityDptHtrBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDptHtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDptHtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_dpt_htr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only transaction_recycler_view is absent, the first lookup passes, id is then set
   * to R.id.transaction_recycler_view, and that name appears in the exception.
   */
  @NonNull
  public static ActivityDptHtrBinding bind(@NonNull View rootView) {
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

      // The cast to RelativeLayout throws ClassCastException if rootView is another view type.
      return new ActivityDptHtrBinding((RelativeLayout) rootView, swipeRefresh,
          transactionRecyclerView);
    }
    // Converts the stored id into its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
