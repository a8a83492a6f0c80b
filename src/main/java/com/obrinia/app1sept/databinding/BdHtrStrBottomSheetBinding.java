/*
 * Binds the bd_htr_str_bottom_sheet layout, which has the shape of BdHtrBottomSheetBinding minus
 * its check_close and check_open boxes. That leaves two RelativeLayout action areas, three
 * MaterialCheckBox options, a RecyclerView and a title TextView under a RelativeLayout root.
 * inflate builds the tree and calls bind, which resolves the seven IDs in order and constructs the
 * binding only when every one is found.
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

public final class BdHtrStrBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout, so another root type
   * fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnSubmit;

  /**
   * Only three check boxes exist here, so there are no checkClose or checkOpen fields as in
   * BdHtrBottomSheetBinding.
   */
  @NonNull
  public final MaterialCheckBox checkLoss;

  @NonNull
  public final MaterialCheckBox checkPending;

  @NonNull
  public final MaterialCheckBox checkWin;

  @NonNull
  public final RecyclerView marketRecyclerView;

  @NonNull
  public final TextView title;

  private BdHtrStrBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCancel, @NonNull RelativeLayout btnSubmit,
      @NonNull MaterialCheckBox checkLoss, @NonNull MaterialCheckBox checkPending,
      @NonNull MaterialCheckBox checkWin, @NonNull RecyclerView marketRecyclerView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.checkLoss = checkLoss;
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
  public static BdHtrStrBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdHtrStrBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; attachToParent true adds the root afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bd_htr_str_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdHtrStrBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // btn_cancel is checked first, so when both btn_cancel and check_win are missing only
      // btn_cancel is reported.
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

      id = R.id.check_loss;
      MaterialCheckBox checkLoss = ViewBindings.findChildViewById(rootView, id);
      if (checkLoss == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the argument order must match the parameter
      // order, since swapping two same-typed views such as checkLoss and checkPending would still
      // compile.
      return new BdHtrStrBottomSheetBinding((RelativeLayout) rootView, btnCancel, btnSubmit,
          checkLoss, checkPending, checkWin, marketRecyclerView, title);
    }
    // id holds the ID of the failed lookup, and getResourceName turns it into the package:id/entry
    // form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
