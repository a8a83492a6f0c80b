/*
 * Binds the activity_str_mrks layout's fifteen child views to typed fields. These include several
 * TextViews, a framework Switch, an ImageView, two LinearLayouts, a RecyclerView and a
 * SwipeRefreshLayout. Callers get an instance from an inflate overload or from bind directly, and
 * both paths run the same ordered lookups under the root view. The first view not found stops the
 * process with a NullPointerException carrying its resource name, so a returned binding always has
 * all fifteen fields set. Unlike the activity_str_gms binding, toolbar here is a plain
 * RelativeLayout rather than a nested binding.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class ActivityStrMrksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amt;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView doublePanaRate;

  @NonNull
  public final RelativeLayout rateList;

  @NonNull
  public final LinearLayout single;

  @NonNull
  public final TextView singleDigitRate;

  @NonNull
  public final TextView singlePanaRate;

  @NonNull
  public final RelativeLayout starlineNoti;

  /**
   * This is android.widget.Switch, the framework class. If the layout's view with this ID has an
   * incompatible type, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Switch starlineNotification;

  @NonNull
  public final RecyclerView startLineMarketRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  /**
   * Only the RelativeLayout itself is exposed, so anything inside it must be found through this
   * view.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView triplePanaRate;

  @NonNull
  public final LinearLayout viewHistory;

  /**
   * Many parameters share the TextView or RelativeLayout type, so the argument order in bind must
   * match this list exactly. A swap would compile but silently cross-wire fields such as
   * singleDigitRate and singlePanaRate.
   */
  private ActivityStrMrksBinding(@NonNull RelativeLayout rootView, @NonNull TextView amt,
      @NonNull ImageView btnBack, @NonNull TextView doublePanaRate,
      @NonNull RelativeLayout rateList, @NonNull LinearLayout single,
      @NonNull TextView singleDigitRate, @NonNull TextView singlePanaRate,
      @NonNull RelativeLayout starlineNoti, @NonNull Switch starlineNotification,
      @NonNull RecyclerView startLineMarketRecyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView title, @NonNull RelativeLayout toolbar, @NonNull TextView triplePanaRate,
      @NonNull LinearLayout viewHistory) {
    this.rootView = rootView;
    this.amt = amt;
    this.btnBack = btnBack;
    this.doublePanaRate = doublePanaRate;
    this.rateList = rateList;
    this.single = single;
    this.singleDigitRate = singleDigitRate;
    this.singlePanaRate = singlePanaRate;
    this.starlineNoti = starlineNoti;
    this.starlineNotification = starlineNotification;
    this.startLineMarketRecyclerView = startLineMarketRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
    this.triplePanaRate = triplePanaRate;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrMrksBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches the root and gives it no parent to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrMrksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_str_mrks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrMrksBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so breaking out of the block leaves id
    // pointing at the missing view. Views later in this order are never looked up after a miss.
    missingId: {
      id = R.id.amt;
      TextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.double_pana_rate;
      TextView doublePanaRate = ViewBindings.findChildViewById(rootView, id);
      if (doublePanaRate == null) {
        break missingId;
      }

      id = R.id.rate_list;
      RelativeLayout rateList = ViewBindings.findChildViewById(rootView, id);
      if (rateList == null) {
        break missingId;
      }

      id = R.id.single;
      LinearLayout single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }

      id = R.id.single_digit_rate;
      TextView singleDigitRate = ViewBindings.findChildViewById(rootView, id);
      if (singleDigitRate == null) {
        break missingId;
      }

      id = R.id.single_pana_rate;
      TextView singlePanaRate = ViewBindings.findChildViewById(rootView, id);
      if (singlePanaRate == null) {
        break missingId;
      }

      id = R.id.starline_noti;
      RelativeLayout starlineNoti = ViewBindings.findChildViewById(rootView, id);
      if (starlineNoti == null) {
        break missingId;
      }

      id = R.id.starline_notification;
      Switch starlineNotification = ViewBindings.findChildViewById(rootView, id);
      if (starlineNotification == null) {
        break missingId;
      }

      id = R.id.start_line_market_recycler_view;
      RecyclerView startLineMarketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (startLineMarketRecyclerView == null) {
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
      // This toolbar lookup expects a RelativeLayout directly, with no nested binding built from
      // it.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.triple_pana_rate;
      TextView triplePanaRate = ViewBindings.findChildViewById(rootView, id);
      if (triplePanaRate == null) {
        break missingId;
      }

      id = R.id.view_history;
      LinearLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a RelativeLayout, and getRoot returns it as
      // that type.
      return new ActivityStrMrksBinding((RelativeLayout) rootView, amt, btnBack, doublePanaRate,
          rateList, single, singleDigitRate, singlePanaRate, starlineNoti, starlineNotification,
          startLineMarketRecyclerView, swipeRefresh, title, toolbar, triplePanaRate, viewHistory);
    }
    // Reached only via break. The numeric id is turned into its resource name so the message
    // identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
