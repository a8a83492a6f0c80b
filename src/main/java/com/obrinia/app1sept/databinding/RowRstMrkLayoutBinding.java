/*
 * Gives typed access to the children of the row_rst_mrk_layout layout: five TextViews and two
 * RelativeLayouts, pannaChart and singleChart, under a RelativeLayout root. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass it to bind. bind looks up all seven
 * children by id and only then calls the private constructor, so every public field is set and
 * non-null.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class RowRstMrkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView openCloseStatus;

  @NonNull
  public final RelativeLayout pannaChart;

  @NonNull
  public final TextView rstClose;

  @NonNull
  public final TextView rstOpen;

  @NonNull
  public final TextView rstOpenClose;

  @NonNull
  public final RelativeLayout singleChart;

  /**
   * Private, so instances come only from bind after each argument has passed its null check.
   */
  private RowRstMrkLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView marketName,
      @NonNull TextView openCloseStatus, @NonNull RelativeLayout pannaChart,
      @NonNull TextView rstClose, @NonNull TextView rstOpen, @NonNull TextView rstOpenClose,
      @NonNull RelativeLayout singleChart) {
    this.rootView = rootView;
    this.marketName = marketName;
    this.openCloseStatus = openCloseStatus;
    this.pannaChart = pannaChart;
    this.rstClose = rstClose;
    this.rstOpen = rstOpen;
    this.rstOpenClose = rstOpenClose;
    this.singleChart = singleChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRstMrkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRstMrkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does, and it dereferences parent, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_rst_mrk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRstMrkLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, each setting id first; the first child not found breaks out with
    // id still naming it. If pannaChart is missing, rst_close through singleChart are never
    // searched and the message names pannaChart.
    missingId: {
      id = R.id.market_name;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.open_close_status;
      TextView openCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (openCloseStatus == null) {
        break missingId;
      }

      id = R.id.pannaChart;
      // The two chart containers are typed as RelativeLayout; if the view with this id is of
      // another type, the assignment throws ClassCastException.
      RelativeLayout pannaChart = ViewBindings.findChildViewById(rootView, id);
      if (pannaChart == null) {
        break missingId;
      }

      id = R.id.rst_close;
      TextView rstClose = ViewBindings.findChildViewById(rootView, id);
      if (rstClose == null) {
        break missingId;
      }

      id = R.id.rst_open;
      TextView rstOpen = ViewBindings.findChildViewById(rootView, id);
      if (rstOpen == null) {
        break missingId;
      }

      id = R.id.rst_open_close;
      TextView rstOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (rstOpenClose == null) {
        break missingId;
      }

      id = R.id.singleChart;
      RelativeLayout singleChart = ViewBindings.findChildViewById(rootView, id);
      if (singleChart == null) {
        break missingId;
      }

      return new RowRstMrkLayoutBinding((RelativeLayout) rootView, marketName, openCloseStatus,
          pannaChart, rstClose, rstOpen, rstOpenClose, singleChart);
    }
    // The message uses the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
