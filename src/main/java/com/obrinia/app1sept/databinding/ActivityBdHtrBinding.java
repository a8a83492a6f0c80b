/*
 * Binds the activity_bd_htr layout: a RelativeLayout root with a RecyclerView, a
 * SwipeRefreshLayout, a not_found RelativeLayout, a filter LinearLayout, a toolbar and previous
 * and next MaterialButtons. Both inflate overloads reduce to bind, which resolves each id in turn
 * and either returns a fully populated binding or throws naming the first missing id. The binding
 * holds references only; adapter, refresh and paging logic belong to whichever caller uses it.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityBdHtrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bdHistoryRecyclerView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrev;

  @NonNull
  public final LinearLayout filter;

  /**
   * The binding sets no visibility, so notFound and bdHistoryRecyclerView start in whatever state
   * the layout gives them.
   */
  @NonNull
  public final RelativeLayout notFound;

  /**
   * Typed as the androidx SwipeRefreshLayout, so its refresh listener and spinner state are
   * reached without casts.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityBdHtrBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bdHistoryRecyclerView, @NonNull RelativeLayout bottomBar,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrev,
      @NonNull LinearLayout filter, @NonNull RelativeLayout notFound,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.bdHistoryRecyclerView = bdHistoryRecyclerView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.filter = filter;
    this.notFound = notFound;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBdHtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBdHtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned rather than parent, then attached by hand
    // below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bd_htr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBdHtrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.bd_history_recycler_view;
      RecyclerView bdHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bdHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Ids such as btn_back, title and toolbar also appear in other layouts; the lookup is
      // limited to rootView's subtree, so each resolves to this layout's view.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // This id is camelCase, as is btnPrev, while most here are snake_case, so the R.id name must
      // be kept exactly as written when editing the layout.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      MaterialButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.not_found;
      RelativeLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast is checked only here, after every lookup, so a root that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      return new ActivityBdHtrBinding((RelativeLayout) rootView, bdHistoryRecyclerView, bottomBar,
          btnBack, btnNext, btnPrev, filter, notFound, swipeRefresh, title, toolbar);
    }
    // With btnPrev missing, id still holds R.id.btnPrev and the message ends in id/btnPrev.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
