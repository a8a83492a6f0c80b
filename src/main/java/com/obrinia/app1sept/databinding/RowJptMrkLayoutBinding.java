/*
 * Binds the row_jpt_mrk_layout layout: a RelativeLayout root holding six TextViews and two
 * RelativeLayouts. The inflate overloads inflate the view and pass it to bind. bind finds each
 * child by id in field order and, on the first child that is absent, throws a NullPointerException
 * naming its id. A constructed instance therefore has all eight references set.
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

public final class RowJptMrkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView openCloseStatus;

  @NonNull
  public final RelativeLayout playGame;

  @NonNull
  public final RelativeLayout playTime;

  @NonNull
  public final TextView resultTime;

  @NonNull
  public final TextView rst;

  /**
   * Private, reached only from bind after every argument has been checked for null.
   */
  private RowJptMrkLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView endTime,
      @NonNull TextView marketName, @NonNull TextView msg, @NonNull TextView openCloseStatus,
      @NonNull RelativeLayout playGame, @NonNull RelativeLayout playTime,
      @NonNull TextView resultTime, @NonNull TextView rst) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.marketName = marketName;
    this.msg = msg;
    this.openCloseStatus = openCloseStatus;
    this.playGame = playGame;
    this.playTime = playTime;
    this.resultTime = resultTime;
    this.rst = rst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowJptMrkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the row is neither given a container's layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowJptMrkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which keeps the returned view as the row
    // root. The manual addView below then attaches it when asked, and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.row_jpt_mrk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowJptMrkLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups, each storing its id before searching. A break leaves id at the first missing
    // view, and the code after the block reports that id.
    missingId: {
      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.market_name;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.open_close_status;
      TextView openCloseStatus = ViewBindings.findChildViewById(rootView, id);
      if (openCloseStatus == null) {
        break missingId;
      }

      // playGame and playTime use camel-case ids, unlike the other ids here. Renaming one side
      // without the other makes this lookup return null and the bind throw.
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

      id = R.id.result_time;
      TextView resultTime = ViewBindings.findChildViewById(rootView, id);
      if (resultTime == null) {
        break missingId;
      }

      id = R.id.rst;
      TextView rst = ViewBindings.findChildViewById(rootView, id);
      if (rst == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new RowJptMrkLayoutBinding((RelativeLayout) rootView, endTime, marketName, msg,
          openCloseStatus, playGame, playTime, resultTime, rst);
    }
    // The numeric id is resolved to its resource name so that the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
