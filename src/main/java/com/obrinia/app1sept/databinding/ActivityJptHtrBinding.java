/*
 * Binds the activity_jpt_htr layout: a list, a search button, a date text view and a swipe-refresh
 * container. inflate creates the tree and passes its root to bind. bind finds the four views by ID
 * in a fixed order and builds the holder. The first missing ID ends the lookup with a
 * NullPointerException that names it, and later IDs are not checked.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityJptHtrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView biddingHistoryRecyclerView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ActivityJptHtrBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView biddingHistoryRecyclerView, @NonNull MaterialButton btnSearch,
      @NonNull TextView selectDate, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.biddingHistoryRecyclerView = biddingHistoryRecyclerView;
    this.btnSearch = btnSearch;
    this.selectDate = selectDate;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJptHtrBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, so the caller must set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJptHtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned root is the inflated layout itself. The
    // attach is done below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jpt_htr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJptHtrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup that fails breaks out of this block with id set to the failing ID; only a full
    // set reaches the return.
    missingId: {
      id = R.id.bidding_history_recycler_view;
      RecyclerView biddingHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (biddingHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ActivityJptHtrBinding((RelativeLayout) rootView, biddingHistoryRecyclerView,
          btnSearch, selectDate, swipeRefresh);
    }
    // If select_date were missing, the earlier two lookups succeeded but id now holds
    // R.id.select_date, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
