/*
 * Binds the three required RelativeLayout children of the activity_htr layout, found under the ids
 * bid_history, fund_request and transaction_history, to final fields. The inflate overloads create
 * the tree and defer to bind. bind checks the ids in that order and builds an instance only when
 * all three are found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityHtrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bidHistory;

  @NonNull
  public final RelativeLayout fundRequest;

  @NonNull
  public final RelativeLayout transactionHistory;

  private ActivityHtrBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bidHistory,
      @NonNull RelativeLayout fundRequest, @NonNull RelativeLayout transactionHistory) {
    this.rootView = rootView;
    this.bidHistory = bidHistory;
    this.fundRequest = fundRequest;
    this.transactionHistory = transactionHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // the tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done below by hand so that bind gets
    // the layout root, and this requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_htr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    // If fund_request is missing, the break leaves id at R.id.fund_request and transaction_history
    // is never looked up.
    missingId: {
      id = R.id.bid_history;
      RelativeLayout bidHistory = ViewBindings.findChildViewById(rootView, id);
      if (bidHistory == null) {
        break missingId;
      }

      id = R.id.fund_request;
      RelativeLayout fundRequest = ViewBindings.findChildViewById(rootView, id);
      if (fundRequest == null) {
        break missingId;
      }

      id = R.id.transaction_history;
      RelativeLayout transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      // All three views were found at this point, but the cast still fails with ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityHtrBinding((RelativeLayout) rootView, bidHistory, fundRequest,
          transactionHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
