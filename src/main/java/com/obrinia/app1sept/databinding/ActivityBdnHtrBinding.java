/*
 * Binds the activity_bdn_htr layout, exposing a search button, a date TextView, a RecyclerView and
 * a SwipeRefreshLayout under a RelativeLayout root. Callers inflate or bind once; bind checks the
 * four ids in turn and throws if any is absent, so a returned binding always has all four views.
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

public final class ActivityBdnHtrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final RecyclerView gameplayRecyclerView;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityBdnHtrBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSearch,
      @NonNull RecyclerView gameplayRecyclerView, @NonNull TextView selectDate,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.gameplayRecyclerView = gameplayRecyclerView;
    this.selectDate = selectDate;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBdnHtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBdnHtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind receives the layout root, not the parent; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_bdn_htr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBdnHtrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The order of checks decides which id is reported when more than one is missing: btn_search
      // first, swipe_refresh last.
      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.gameplay_recycler_view;
      // findChildViewById looks only among descendants of rootView, so an id placed on the root
      // itself would not be found here.
      RecyclerView gameplayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameplayRecyclerView == null) {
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

      return new ActivityBdnHtrBinding((RelativeLayout) rootView, btnSearch, gameplayRecyclerView,
          selectDate, swipeRefresh);
    }
    // If select_date alone is missing, id holds R.id.select_date and the message ends in
    // id/select_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
