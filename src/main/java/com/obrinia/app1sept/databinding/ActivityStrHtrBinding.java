/*
 * Binds the activity_str_htr layout to four typed fields: a RecyclerView, a MaterialButton, a
 * TextView and a SwipeRefreshLayout. Both inflate overloads inflate the layout without letting the
 * inflater attach it, then delegate to bind. bind looks up each view by ID and throws if any one
 * is absent, so a returned binding never holds a null field.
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

public final class ActivityStrHtrBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is through bind, after all four lookups have
   * succeeded.
   */
  private ActivityStrHtrBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityStrHtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrHtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below rather than to the inflater. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_str_htr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrHtrBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. When several views
    // are missing, the first one in this order is the one reported.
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

      // swipe_refresh is the same R.id constant the other bindings here look up, but the search
      // stays within this root, so each layout resolves its own view.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ActivityStrHtrBinding((RelativeLayout) rootView, biddingHistoryRecyclerView,
          btnSearch, selectDate, swipeRefresh);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
