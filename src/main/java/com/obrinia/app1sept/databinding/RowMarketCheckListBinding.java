/*
 * Binds the row_market_check_list layout: a RelativeLayout root holding one MaterialCheckBox, kept
 * as marketChecks. Both inflate overloads inflate the layout and then call bind. bind fails with a
 * NullPointerException if the checkbox id is not found under the root.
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
import com.google.android.material.checkbox.MaterialCheckBox;

public final class RowMarketCheckListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox marketChecks;

  private RowMarketCheckListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox marketChecks) {
    this.rootView = rootView;
    this.marketChecks = marketChecks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params without attaching it. The conditional
    // addView below attaches it, and with attachToParent true a null parent is not allowed.
    View root = inflater.inflate(R.layout.row_market_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketCheckListBinding bind(@NonNull View rootView) {
    // A single required child, so the lookup and its failure are handled inline without a labeled
    // block.
    int id = R.id.market_checks;
    // The result is assigned to MaterialCheckBox, so a view of another type under this id throws a
    // ClassCastException here.
    MaterialCheckBox marketChecks = ViewBindings.findChildViewById(rootView, id);
    if (marketChecks == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the inflated root to be a RelativeLayout.
    return new RowMarketCheckListBinding((RelativeLayout) rootView, marketChecks);
  }
}
