/*
 * Binds the views of the activity_str_time_line layout to typed public fields, so callers can
 * reach them without looking each one up. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each of the seventeen required children by id
 * and stops at the first one that is absent, throwing with that id's resource name. Only when
 * every lookup succeeds does it call the private constructor. getRoot returns the root that bind
 * received, which it casts to RelativeLayout, so the layout's root must be of that type.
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

public final class ActivityStrTimeLineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same view that was handed to bind; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once in the constructor and never reassigned, and bind checks
   * every one for null before the constructor runs, so callers need no null checks.
   */
  @NonNull
  public final RelativeLayout AppBarIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView doublePannaRate;

  @NonNull
  public final RecyclerView gamesInformationRecyclerView;

  @NonNull
  public final RelativeLayout noDataFound;

  @NonNull
  public final ImageView notifications;

  @NonNull
  public final TextView singleDigitRate;

  @NonNull
  public final TextView singlePannaRate;

  @NonNull
  public final TextView starlineBidHistory;

  @NonNull
  public final TextView starlineGameRates;

  @NonNull
  public final TextView starlineMarketName;

  @NonNull
  public final TextView starlineTermsAndCondition;

  @NonNull
  public final TextView starlineWinHistory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView triplePannaRate;

  @NonNull
  public final TextView walletAmount;

  @NonNull
  public final RelativeLayout wallets;

  /**
   * Private, so instances come only from bind after all lookups have passed. Several arguments
   * share a type (many TextViews), so swapping two of them would still compile; keep this order in
   * step with the call at the end of bind.
   */
  private ActivityStrTimeLineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout AppBarIcon, @NonNull LinearLayout content,
      @NonNull TextView doublePannaRate, @NonNull RecyclerView gamesInformationRecyclerView,
      @NonNull RelativeLayout noDataFound, @NonNull ImageView notifications,
      @NonNull TextView singleDigitRate, @NonNull TextView singlePannaRate,
      @NonNull TextView starlineBidHistory, @NonNull TextView starlineGameRates,
      @NonNull TextView starlineMarketName, @NonNull TextView starlineTermsAndCondition,
      @NonNull TextView starlineWinHistory, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView triplePannaRate, @NonNull TextView walletAmount,
      @NonNull RelativeLayout wallets) {
    this.rootView = rootView;
    this.AppBarIcon = AppBarIcon;
    this.content = content;
    this.doublePannaRate = doublePannaRate;
    this.gamesInformationRecyclerView = gamesInformationRecyclerView;
    this.noDataFound = noDataFound;
    this.notifications = notifications;
    this.singleDigitRate = singleDigitRate;
    this.singlePannaRate = singlePannaRate;
    this.starlineBidHistory = starlineBidHistory;
    this.starlineGameRates = starlineGameRates;
    this.starlineMarketName = starlineMarketName;
    this.starlineTermsAndCondition = starlineTermsAndCondition;
    this.starlineWinHistory = starlineWinHistory;
    this.swipeRefresh = swipeRefresh;
    this.triplePannaRate = triplePannaRate;
    this.walletAmount = walletAmount;
    this.wallets = wallets;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root cast in bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityStrTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container; the caller must
    // attach it itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given: the parent then only supplies
    // layout params. With true, LayoutInflater would return the parent instead of the layout's
    // root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_str_time_line, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent; the view is added
      // here, after inflation, so that root stays the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants by id,
   * and returns null on no match.
   */
  @NonNull
  public static ActivityStrTimeLineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.AppBarIcon;
      RelativeLayout AppBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (AppBarIcon == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing view is reported. For example, if
      // both content and wallets were absent, AppBarIcon would pass, id would become R.id.content,
      // the break would fire there, and wallets would never be checked.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.double_panna_rate;
      TextView doublePannaRate = ViewBindings.findChildViewById(rootView, id);
      if (doublePannaRate == null) {
        break missingId;
      }

      id = R.id.games_information_recycler_view;
      RecyclerView gamesInformationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gamesInformationRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      RelativeLayout noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.notifications;
      ImageView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.single_digit_rate;
      TextView singleDigitRate = ViewBindings.findChildViewById(rootView, id);
      if (singleDigitRate == null) {
        break missingId;
      }

      id = R.id.single_panna_rate;
      TextView singlePannaRate = ViewBindings.findChildViewById(rootView, id);
      if (singlePannaRate == null) {
        break missingId;
      }

      id = R.id.starline_bid_history;
      TextView starlineBidHistory = ViewBindings.findChildViewById(rootView, id);
      if (starlineBidHistory == null) {
        break missingId;
      }

      id = R.id.starline_game_rates;
      TextView starlineGameRates = ViewBindings.findChildViewById(rootView, id);
      if (starlineGameRates == null) {
        break missingId;
      }

      id = R.id.starline_market_name;
      TextView starlineMarketName = ViewBindings.findChildViewById(rootView, id);
      if (starlineMarketName == null) {
        break missingId;
      }

      id = R.id.starline_terms_and_condition;
      TextView starlineTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (starlineTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.starline_win_history;
      TextView starlineWinHistory = ViewBindings.findChildViewById(rootView, id);
      if (starlineWinHistory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.triple_panna_rate;
      TextView triplePannaRate = ViewBindings.findChildViewById(rootView, id);
      if (triplePannaRate == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      id = R.id.wallets;
      RelativeLayout wallets = ViewBindings.findChildViewById(rootView, id);
      if (wallets == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new ActivityStrTimeLineBinding((RelativeLayout) rootView, AppBarIcon, content,
          doublePannaRate, gamesInformationRecyclerView, noDataFound, notifications,
          singleDigitRate, singlePannaRate, starlineBidHistory, starlineGameRates,
          starlineMarketName, starlineTermsAndCondition, starlineWinHistory, swipeRefresh,
          triplePannaRate, walletAmount, wallets);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, surfaces a layout that lacks a required id at once, rather than
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
