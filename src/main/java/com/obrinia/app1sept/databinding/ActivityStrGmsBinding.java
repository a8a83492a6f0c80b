/*
 * Binds the views of the activity_str_gms layout to typed fields, so callers reach them without
 * doing their own lookups. A caller can inflate the layout with either inflate overload, and both
 * end in bind, or can pass an already inflated root straight to bind. bind looks up sixteen
 * RelativeLayout children and one toolbar view by resource ID. It wraps the toolbar in a
 * ToolbarLayoutBinding and hands everything to the private constructor. If any ID is absent it
 * throws instead of returning a partial binding, so every public field of a returned instance is
 * non-null.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding stays tied to the one view tree it was built from.
 */
public final class ActivityStrGmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCp;

  @NonNull
  public final RelativeLayout btnDp;

  @NonNull
  public final RelativeLayout btnDpBlk;

  @NonNull
  public final RelativeLayout btnDpMtr;

  @NonNull
  public final RelativeLayout btnOe;

  @NonNull
  public final RelativeLayout btnPg;

  @NonNull
  public final RelativeLayout btnSd;

  @NonNull
  public final RelativeLayout btnSdBlk;

  @NonNull
  public final RelativeLayout btnSl;

  @NonNull
  public final RelativeLayout btnSp;

  @NonNull
  public final RelativeLayout btnSpBlk;

  @NonNull
  public final RelativeLayout btnSpDpTp;

  @NonNull
  public final RelativeLayout btnSpMtr;

  @NonNull
  public final RelativeLayout btnTdp;

  @NonNull
  public final RelativeLayout btnTp;

  @NonNull
  public final RelativeLayout btnTpBlk;

  /**
   * Holds the binding returned by ToolbarLayoutBinding.bind for the toolbar view, not the toolbar
   * view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Arguments are positional and nearly all share the RelativeLayout type, so their order must
   * match the call in bind. Swapping two of them would still compile but would wire fields to the
   * wrong views.
   */
  private ActivityStrGmsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnCp,
      @NonNull RelativeLayout btnDp, @NonNull RelativeLayout btnDpBlk,
      @NonNull RelativeLayout btnDpMtr, @NonNull RelativeLayout btnOe,
      @NonNull RelativeLayout btnPg, @NonNull RelativeLayout btnSd, @NonNull RelativeLayout btnSdBlk,
      @NonNull RelativeLayout btnSl, @NonNull RelativeLayout btnSp, @NonNull RelativeLayout btnSpBlk,
      @NonNull RelativeLayout btnSpDpTp, @NonNull RelativeLayout btnSpMtr,
      @NonNull RelativeLayout btnTdp, @NonNull RelativeLayout btnTp,
      @NonNull RelativeLayout btnTpBlk, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btnCp = btnCp;
    this.btnDp = btnDp;
    this.btnDpBlk = btnDpBlk;
    this.btnDpMtr = btnDpMtr;
    this.btnOe = btnOe;
    this.btnPg = btnPg;
    this.btnSd = btnSd;
    this.btnSdBlk = btnSdBlk;
    this.btnSl = btnSl;
    this.btnSp = btnSp;
    this.btnSpBlk = btnSpBlk;
    this.btnSpDpTp = btnSpDpTp;
    this.btnSpMtr = btnSpMtr;
    this.btnTdp = btnTdp;
    this.btnTp = btnTp;
    this.btnTpBlk = btnTpBlk;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, typed as RelativeLayout because of the cast made
    // there.
    return rootView;
  }

  @NonNull
  public static ActivityStrGmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout parameters from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrGmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent is passed so the root's layout parameters
    // can be generated from it, and attaching happens separately below. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_str_gms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrGmsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // assigned before each lookup, it still holds the ID that was not found after a break. Lookups
    // run in the order below, so if btn_cp and btn_tp are both missing, only btn_cp is reported.
    missingId: {
      id = R.id.btn_cp;
      RelativeLayout btnCp = ViewBindings.findChildViewById(rootView, id);
      if (btnCp == null) {
        break missingId;
      }

      id = R.id.btn_dp;
      RelativeLayout btnDp = ViewBindings.findChildViewById(rootView, id);
      if (btnDp == null) {
        break missingId;
      }

      id = R.id.btn_dp_blk;
      RelativeLayout btnDpBlk = ViewBindings.findChildViewById(rootView, id);
      if (btnDpBlk == null) {
        break missingId;
      }

      id = R.id.btn_dp_mtr;
      RelativeLayout btnDpMtr = ViewBindings.findChildViewById(rootView, id);
      if (btnDpMtr == null) {
        break missingId;
      }

      id = R.id.btn_oe;
      RelativeLayout btnOe = ViewBindings.findChildViewById(rootView, id);
      if (btnOe == null) {
        break missingId;
      }

      id = R.id.btn_pg;
      RelativeLayout btnPg = ViewBindings.findChildViewById(rootView, id);
      if (btnPg == null) {
        break missingId;
      }

      id = R.id.btn_sd;
      RelativeLayout btnSd = ViewBindings.findChildViewById(rootView, id);
      if (btnSd == null) {
        break missingId;
      }

      id = R.id.btn_sd_blk;
      RelativeLayout btnSdBlk = ViewBindings.findChildViewById(rootView, id);
      if (btnSdBlk == null) {
        break missingId;
      }

      id = R.id.btn_sl;
      RelativeLayout btnSl = ViewBindings.findChildViewById(rootView, id);
      if (btnSl == null) {
        break missingId;
      }

      id = R.id.btn_sp;
      RelativeLayout btnSp = ViewBindings.findChildViewById(rootView, id);
      if (btnSp == null) {
        break missingId;
      }

      id = R.id.btn_sp_blk;
      RelativeLayout btnSpBlk = ViewBindings.findChildViewById(rootView, id);
      if (btnSpBlk == null) {
        break missingId;
      }

      id = R.id.btn_sp_dp_tp;
      RelativeLayout btnSpDpTp = ViewBindings.findChildViewById(rootView, id);
      if (btnSpDpTp == null) {
        break missingId;
      }

      id = R.id.btn_sp_mtr;
      RelativeLayout btnSpMtr = ViewBindings.findChildViewById(rootView, id);
      if (btnSpMtr == null) {
        break missingId;
      }

      id = R.id.btn_tdp;
      RelativeLayout btnTdp = ViewBindings.findChildViewById(rootView, id);
      if (btnTdp == null) {
        break missingId;
      }

      id = R.id.btn_tp;
      RelativeLayout btnTp = ViewBindings.findChildViewById(rootView, id);
      if (btnTp == null) {
        break missingId;
      }

      id = R.id.btn_tp_blk;
      RelativeLayout btnTpBlk = ViewBindings.findChildViewById(rootView, id);
      if (btnTpBlk == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because only the nested binding built from it is
      // stored.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast requires the layout's top view to be a RelativeLayout, otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivityStrGmsBinding((RelativeLayout) rootView, btnCp, btnDp, btnDpBlk,
          btnDpMtr, btnOe, btnPg, btnSd, btnSdBlk, btnSl, btnSp, btnSpBlk, btnSpDpTp, btnSpMtr,
          btnTdp, btnTp, btnTpBlk, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
