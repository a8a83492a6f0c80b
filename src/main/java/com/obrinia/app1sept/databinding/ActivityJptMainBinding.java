/*
 * Binds the activity_jpt_main layout: text views, a back image, a Switch, a list inside a
 * swipe-refresh container, two linear sections and three relative sections. inflate builds the
 * tree and passes the root to bind. bind checks thirteen IDs in a fixed order and stores them
 * through the private constructor. Unlike the other holders here, toolbar is stored as a plain
 * RelativeLayout, not a nested binding, so its children are not exposed. A missing ID throws a
 * NullPointerException naming it.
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

public final class ActivityJptMainBinding implements ViewBinding {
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
  public final RelativeLayout starlineNoti;

  /**
   * A framework android.widget.Switch; the view in the layout under this ID must be that class or
   * a subclass.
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
   * Only the toolbar container itself; widgets inside it are reached through their own fields
   * here, such as btnBack and title, when they carry these IDs.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout viewHistory;

  /**
   * Private, so the only way to get an instance is bind, after all thirteen views are found.
   */
  private ActivityJptMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView amt,
      @NonNull ImageView btnBack, @NonNull TextView doublePanaRate, @NonNull RelativeLayout rateList,
      @NonNull LinearLayout single, @NonNull TextView singleDigitRate,
      @NonNull RelativeLayout starlineNoti, @NonNull Switch starlineNotification,
      @NonNull RecyclerView startLineMarketRecyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView title, @NonNull RelativeLayout toolbar, @NonNull LinearLayout viewHistory) {
    this.rootView = rootView;
    this.amt = amt;
    this.btnBack = btnBack;
    this.doublePanaRate = doublePanaRate;
    this.rateList = rateList;
    this.single = single;
    this.singleDigitRate = singleDigitRate;
    this.starlineNoti = starlineNoti;
    this.starlineNotification = starlineNotification;
    this.startLineMarketRecyclerView = startLineMarketRecyclerView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJptMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent; the root's own layout_ attributes are not applied until the view is
    // placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJptMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root is what bind receives; the parent only informs
    // layout params.
    View root = inflater.inflate(R.layout.activity_jpt_main, parent, false);
    if (attachToParent) {
      // Manual attach, which throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJptMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out with id left at the failing ID, so the message
    // below can name it.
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
      // Looked up directly as a RelativeLayout, with no nested binding wrapped around it.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_history;
      LinearLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the layout root is another
      // type.
      return new ActivityJptMainBinding((RelativeLayout) rootView, amt, btnBack, doublePanaRate,
          rateList, single, singleDigitRate, starlineNoti, starlineNotification,
          startLineMarketRecyclerView, swipeRefresh, title, toolbar, viewHistory);
    }
    // For example, if view_history is the only missing ID, all twelve earlier lookups pass and the
    // message ends ":id/view_history".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
