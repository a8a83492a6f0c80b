/*
 * Binds the activity_wn_htr layout to a MaterialButton, a RecyclerView, a TextView and a
 * SwipeRefreshLayout held under a RelativeLayout root. inflate builds the tree and passes it to
 * bind. bind looks up the four IDs one after another and throws a NullPointerException naming the
 * first one it cannot find. On success each public field points at a view inside the tree returned
 * by getRoot.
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

public final class ActivityWnHtrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnSearch is a MaterialButton from the Material Components library, so the layout must use
   * that class or a subclass for the lookup's implicit cast to hold.
   */
  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final RecyclerView gameplayRecyclerView;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityWnHtrBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSearch, @NonNull RecyclerView gameplayRecyclerView,
      @NonNull TextView selectDate, @NonNull SwipeRefreshLayout swipeRefresh) {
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
  public static ActivityWnHtrBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWnHtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes layout params; attaching is done separately below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wn_htr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWnHtrBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.gameplay_recycler_view;
      RecyclerView gameplayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gameplayRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_date;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      // swipe_refresh is the last check, so it is reported only when the three earlier views were
      // all found.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ActivityWnHtrBinding((RelativeLayout) rootView, btnSearch, gameplayRecyclerView,
          selectDate, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
