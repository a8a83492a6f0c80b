/*
 * Binds the activity_tr_htr layout: a RelativeLayout root and two RelativeLayout children that
 * this class exposes as fields. inflate builds the view tree without attaching it and delegates to
 * bind. bind resolves both children by id in turn and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class ActivityTrHtrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addFundsHistory;

  @NonNull
  public final RelativeLayout withdrawFundsHistory;

  private ActivityTrHtrBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addFundsHistory, @NonNull RelativeLayout withdrawFundsHistory) {
    this.rootView = rootView;
    this.addFundsHistory = addFundsHistory;
    this.withdrawFundsHistory = withdrawFundsHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrHtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrHtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tr_htr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrHtrBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // If both children are absent, only add_funds_history is reported, because it is looked up
    // first and the block exits there.
    missingId: {
      id = R.id.add_funds_history;
      RelativeLayout addFundsHistory = ViewBindings.findChildViewById(rootView, id);
      if (addFundsHistory == null) {
        break missingId;
      }

      id = R.id.withdraw_funds_history;
      RelativeLayout withdrawFundsHistory = ViewBindings.findChildViewById(rootView, id);
      if (withdrawFundsHistory == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root of another type fails with
      // ClassCastException even when both children exist.
      return new ActivityTrHtrBinding((RelativeLayout) rootView, addFundsHistory,
          withdrawFundsHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
