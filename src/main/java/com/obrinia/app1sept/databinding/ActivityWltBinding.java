/*
 * Binds the activity_wlt layout, exposing four RelativeLayout descendants as typed fields next to
 * the RelativeLayout root: addFunds, fundRequest, winningHistory and withdrawFunds. inflate turns
 * the layout into a view tree and calls bind. bind resolves the four IDs in order and builds the
 * binding only if all exist. The fields are final and never reassigned once inflate or bind
 * returns.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class ActivityWltBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four public fields are RelativeLayout, so a layout that gives any of these IDs to another
   * view type fails at runtime rather than at compile time.
   */
  @NonNull
  public final RelativeLayout addFunds;

  @NonNull
  public final RelativeLayout fundRequest;

  @NonNull
  public final RelativeLayout winningHistory;

  @NonNull
  public final RelativeLayout withdrawFunds;

  private ActivityWltBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addFunds,
      @NonNull RelativeLayout fundRequest, @NonNull RelativeLayout winningHistory,
      @NonNull RelativeLayout withdrawFunds) {
    this.rootView = rootView;
    this.addFunds = addFunds;
    this.fundRequest = fundRequest;
    this.winningHistory = winningHistory;
    this.withdrawFunds = withdrawFunds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; with attachToParent true it is added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_wlt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWltBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // If add_funds is absent, bind stops here and the message names add_funds even when later
      // IDs are also missing.
      id = R.id.add_funds;
      RelativeLayout addFunds = ViewBindings.findChildViewById(rootView, id);
      if (addFunds == null) {
        break missingId;
      }

      id = R.id.fund_request;
      RelativeLayout fundRequest = ViewBindings.findChildViewById(rootView, id);
      if (fundRequest == null) {
        break missingId;
      }

      id = R.id.winning_history;
      RelativeLayout winningHistory = ViewBindings.findChildViewById(rootView, id);
      if (winningHistory == null) {
        break missingId;
      }

      id = R.id.withdraw_funds;
      RelativeLayout withdrawFunds = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFunds == null) {
        break missingId;
      }

      return new ActivityWltBinding((RelativeLayout) rootView, addFunds, fundRequest,
          winningHistory, withdrawFunds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
