/*
 * Binds the bd_htr_bottom_sheet layout, whose RelativeLayout root must contain two RelativeLayout
 * action areas, five MaterialCheckBox options, a RecyclerView and a title TextView. inflate
 * creates the tree and passes the root to bind. bind resolves the nine IDs in a fixed order and
 * stops at the first absent one with a NullPointerException carrying its resource name. Only a
 * fully resolved tree reaches the private constructor, so callers can use every public field
 * without null checks.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class BdHtrBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCancel and btnSubmit are typed as RelativeLayout, not Button, so the layout must give these
   * IDs to a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnSubmit;

  /**
   * The five check boxes are separate fields; nothing here groups them or makes them mutually
   * exclusive.
   */
  @NonNull
  public final MaterialCheckBox checkClose;

  @NonNull
  public final MaterialCheckBox checkLoss;

  @NonNull
  public final MaterialCheckBox checkOpen;

  @NonNull
  public final MaterialCheckBox checkPending;

  @NonNull
  public final MaterialCheckBox checkWin;

  @NonNull
  public final RecyclerView marketRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind once all nine lookups have succeeded; it stores the views without
   * further checks.
   */
  private BdHtrBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnSubmit,
      @NonNull MaterialCheckBox checkClose, @NonNull MaterialCheckBox checkLoss,
      @NonNull MaterialCheckBox checkOpen, @NonNull MaterialCheckBox checkPending,
      @NonNull MaterialCheckBox checkWin, @NonNull RecyclerView marketRecyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.checkClose = checkClose;
    this.checkLoss = checkLoss;
    this.checkOpen = checkOpen;
    this.checkPending = checkPending;
    this.checkWin = checkWin;
    this.marketRecyclerView = marketRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdHtrBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdHtrBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attachToParent true then adds it to parent, which must not be
    // null for that call.
    View root = inflater.inflate(R.layout.bd_htr_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdHtrBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // check_close comes before the other check boxes, so if several are missing the message
      // names check_close.
      id = R.id.check_close;
      MaterialCheckBox checkClose = ViewBindings.findChildViewById(rootView, id);
      if (checkClose == null) {
        break missingId;
      }

      id = R.id.check_loss;
      MaterialCheckBox checkLoss = ViewBindings.findChildViewById(rootView, id);
      if (checkLoss == null) {
        break missingId;
      }

      id = R.id.check_open;
      MaterialCheckBox checkOpen = ViewBindings.findChildViewById(rootView, id);
      if (checkOpen == null) {
        break missingId;
      }

      id = R.id.check_pending;
      MaterialCheckBox checkPending = ViewBindings.findChildViewById(rootView, id);
      if (checkPending == null) {
        break missingId;
      }

      id = R.id.check_win;
      MaterialCheckBox checkWin = ViewBindings.findChildViewById(rootView, id);
      if (checkWin == null) {
        break missingId;
      }

      id = R.id.market_recycler_view;
      RecyclerView marketRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketRecyclerView == null) {
        break missingId;
      }

      // R.id.title is the last lookup; a missing title is reported only when the eight views
      // before it exist.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BdHtrBottomSheetBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          checkClose, checkLoss, checkOpen, checkPending, checkWin, marketRecyclerView, title);
    }
    // Example: with btn_submit missing, id holds R.id.btn_submit here and the exception text ends
    // in its full package:id/btn_submit name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
