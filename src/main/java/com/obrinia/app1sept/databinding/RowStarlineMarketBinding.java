/*
 * Gives typed access to the row_starline_market layout: three TextViews and two RelativeLayouts,
 * playGame and playTime, below a RelativeLayout root. inflate turns the layout into views and
 * hands the root to bind. bind finds each child by id and builds the binding only when none is
 * missing, so callers can read the public fields without null checks.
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

public final class RowStarlineMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView openCloseStatus;

  @NonNull
  public final RelativeLayout playGame;

  @NonNull
  public final RelativeLayout playTime;

  @NonNull
  public final TextView rst;

  private RowStarlineMarketBinding(@NonNull RelativeLayout rootView, @NonNull TextView marketName,
      @NonNull TextView openCloseStatus, @NonNull RelativeLayout playGame,
      @NonNull RelativeLayout playTime, @NonNull TextView rst) {
    this.rootView = rootView;
    this.marketName = marketName;
    this.openCloseStatus = openCloseStatus;
    this.playGame = playGame;
    this.playTime = playTime;
    this.rst = rst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStarlineMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not in any view
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStarlineMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the layout's parameters be built for that parent
    // without adding the view. The addView below does the attaching, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.row_starline_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStarlineMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so leaving the block by break keeps the id of the first
    // missing child for the message. If rst alone is absent, the four earlier lookups succeed and
    // the error names rst.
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

      id = R.id.playGame;
      RelativeLayout playGame = ViewBindings.findChildViewById(rootView, id);
      if (playGame == null) {
        break missingId;
      }

      id = R.id.playTime;
      RelativeLayout playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.rst;
      TextView rst = ViewBindings.findChildViewById(rootView, id);
      if (rst == null) {
        break missingId;
      }

      return new RowStarlineMarketBinding((RelativeLayout) rootView, marketName, openCloseStatus,
          playGame, playTime, rst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
