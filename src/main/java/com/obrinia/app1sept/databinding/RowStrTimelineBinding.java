/*
 * Gives typed access to the row_str_timeline layout: three TextViews and the ImageView playbutton
 * beneath a RelativeLayout root. inflate builds the views and passes the root to bind. bind
 * resolves each of the four children by id and returns a binding only when all are present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class RowStrTimelineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gameResult;

  @NonNull
  public final TextView marketTimeing;

  @NonNull
  public final TextView openCloseStatus;

  @NonNull
  public final ImageView playbutton;

  private RowStrTimelineBinding(@NonNull RelativeLayout rootView, @NonNull TextView gameResult,
      @NonNull TextView marketTimeing, @NonNull TextView openCloseStatus,
      @NonNull ImageView playbutton) {
    this.rootView = rootView;
    this.gameResult = gameResult;
    this.marketTimeing = marketTimeing;
    this.openCloseStatus = openCloseStatus;
    this.playbutton = playbutton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStrTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStrTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters; attaching is done by addView below,
    // which dereferences parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_str_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStrTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order and stop at the first miss. id is written before each search so
    // the throw below names the failing one, for example market_timeing when game_result is found
    // but market_timeing is not.
    missingId: {
      id = R.id.game_result;
      TextView gameResult = ViewBindings.findChildViewById(rootView, id);
      if (gameResult == null) {
        break missingId;
      }

      id = R.id.market_timeing;
      TextView marketTimeing = ViewBindings.findChildViewById(rootView, id);
      if (marketTimeing == null) {
        break missingId;
      }

      id = R.id.open_close_status;
      TextView openCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (openCloseStatus == null) {
        break missingId;
      }

      id = R.id.playbutton;
      // The ImageView type is enforced on assignment; a view with this id of another type throws
      // ClassCastException.
      ImageView playbutton = ViewBindings.findChildViewById(rootView, id);
      if (playbutton == null) {
        break missingId;
      }

      return new RowStrTimelineBinding((RelativeLayout) rootView, gameResult, marketTimeing,
          openCloseStatus, playbutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
