/*
 * Binds the row_bdd_htr_mrk layout, a RelativeLayout root with one required TextView child,
 * marketName. bind stores the root itself as the marketId field and looks up only the text view,
 * so the only missing-child failure is marketName.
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

public final class RowBddHtrMrkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds the same object as the root, because bind assigns it from the cast root view
   * rather than finding it among the children.
   */
  @NonNull
  public final RelativeLayout marketId;

  @NonNull
  public final TextView marketName;

  private RowBddHtrMrkBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout marketId, @NonNull TextView marketName) {
    this.rootView = rootView;
    this.marketId = marketId;
    this.marketName = marketName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBddHtrMrkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBddHtrMrkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_bdd_htr_mrk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBddHtrMrkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    RelativeLayout marketId = (RelativeLayout) rootView;
    int id;
    // The root is cast directly rather than searched for, because findChildViewById looks only
    // among the root's descendants and would not return the root itself. A non-RelativeLayout root
    // therefore fails at that cast before any lookup runs.
    missingId: {
      id = R.id.market_name;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      return new RowBddHtrMrkBinding((RelativeLayout) rootView, marketId, marketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
