/*
 * Binds the row_mrk_layout layout: a RelativeLayout root holding five TextViews and two
 * RelativeLayouts, each kept as a final field. Inflation through either overload ends in bind.
 * bind checks the seven children in field order and either builds a complete instance or throws
 * for the first missing id.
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

public final class RowMrkLayoutBinding implements ViewBinding {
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
  public final TextView rstClose;

  @NonNull
  public final TextView rstOpen;

  @NonNull
  public final TextView rstOpenClose;

  private RowMrkLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView marketName,
      @NonNull TextView openCloseStatus, @NonNull RelativeLayout playGame,
      @NonNull RelativeLayout playTime, @NonNull TextView rstClose, @NonNull TextView rstOpen,
      @NonNull TextView rstOpenClose) {
    this.rootView = rootView;
    this.marketName = marketName;
    this.openCloseStatus = openCloseStatus;
    this.playGame = playGame;
    this.playTime = playTime;
    this.rstClose = rstClose;
    this.rstOpen = rstOpen;
    this.rstOpenClose = rstOpenClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMrkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMrkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_mrk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMrkLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before looking it up. A failed lookup breaks out with id naming that
    // view, and later views are not searched.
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

      // These two ids are camel case, unlike the others, and must match the layout exactly or the
      // bind throws.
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

      // rstClose, rstOpen and rstOpenClose are three separate required TextViews. Removing any one
      // of them from the layout makes bind fail.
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

      // Reached only when all seven children were found. The cast requires the root to be a
      // RelativeLayout.
      return new RowMrkLayoutBinding((RelativeLayout) rootView, marketName, openCloseStatus,
          playGame, playTime, rstClose, rstOpen, rstOpenClose);
    }
    // Resolves the first missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
