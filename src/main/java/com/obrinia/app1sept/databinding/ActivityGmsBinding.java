/*
 * Holds typed references to the views of the activity_gms layout: a RelativeLayout root,
 * twenty-four RelativeLayout children and a toolbar wrapped in its own ToolbarLayoutBinding. The
 * inflate methods build the view tree and hand it to bind. bind looks up every child by id in a
 * fixed order and builds the object only once all of them are found. The first id that yields no
 * view ends the lookup and is reported by name in a NullPointerException, so a layout that drops
 * or renames any of these ids fails when bind runs.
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

public final class ActivityGmsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCp;

  @NonNull
  public final RelativeLayout btnCycleJd;

  @NonNull
  public final RelativeLayout btnDbj;

  @NonNull
  public final RelativeLayout btnDp;

  @NonNull
  public final RelativeLayout btnDpBlk;

  @NonNull
  public final RelativeLayout btnDpMtr;

  @NonNull
  public final RelativeLayout btnFlSgm;

  @NonNull
  public final RelativeLayout btnGrpJd;

  @NonNull
  public final RelativeLayout btnHfSgm;

  @NonNull
  public final RelativeLayout btnJd;

  @NonNull
  public final RelativeLayout btnJdBlk;

  @NonNull
  public final RelativeLayout btnOe;

  @NonNull
  public final RelativeLayout btnPg;

  @NonNull
  public final RelativeLayout btnRdBkt;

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
   * Not a raw view: the view found under R.id.toolbar is wrapped by ToolbarLayoutBinding.bind, so
   * the toolbar's own children are reached through this nested binding rather than through this
   * class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Private, so instances come only from bind, which passes each argument after checking that its
   * lookup was non-null; every field is therefore set and non-null for the life of the object.
   */
  private ActivityGmsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnCp,
      @NonNull RelativeLayout btnCycleJd, @NonNull RelativeLayout btnDbj,
      @NonNull RelativeLayout btnDp, @NonNull RelativeLayout btnDpBlk,
      @NonNull RelativeLayout btnDpMtr, @NonNull RelativeLayout btnFlSgm,
      @NonNull RelativeLayout btnGrpJd, @NonNull RelativeLayout btnHfSgm,
      @NonNull RelativeLayout btnJd, @NonNull RelativeLayout btnJdBlk,
      @NonNull RelativeLayout btnOe, @NonNull RelativeLayout btnPg,
      @NonNull RelativeLayout btnRdBkt, @NonNull RelativeLayout btnSd,
      @NonNull RelativeLayout btnSdBlk, @NonNull RelativeLayout btnSl,
      @NonNull RelativeLayout btnSp, @NonNull RelativeLayout btnSpBlk,
      @NonNull RelativeLayout btnSpDpTp, @NonNull RelativeLayout btnSpMtr,
      @NonNull RelativeLayout btnTdp, @NonNull RelativeLayout btnTp,
      @NonNull RelativeLayout btnTpBlk, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btnCp = btnCp;
    this.btnCycleJd = btnCycleJd;
    this.btnDbj = btnDbj;
    this.btnDp = btnDp;
    this.btnDpBlk = btnDpBlk;
    this.btnDpMtr = btnDpMtr;
    this.btnFlSgm = btnFlSgm;
    this.btnGrpJd = btnGrpJd;
    this.btnHfSgm = btnHfSgm;
    this.btnJd = btnJd;
    this.btnJdBlk = btnJdBlk;
    this.btnOe = btnOe;
    this.btnPg = btnPg;
    this.btnRdBkt = btnRdBkt;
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

  /**
   * Returns the same root on every call, which is the view inflate produced or the view a caller
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityGmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true makes inflate return the layout's own root
    // rather than parent, while parent is still used to build layout params; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_gms, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already-built view, not only one from inflate; rootView must be a RelativeLayout,
   * because the final constructor call casts it, and must contain every id looked up below.
   */
  @NonNull
  public static ActivityGmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error code, with id still
    // holding the id that failed; reaching the return means all twenty-five lookups succeeded.
    missingId: {
      id = R.id.btn_cp;
      // Lookups run in this order, so when several ids are absent only the first one in this
      // sequence is reported.
      RelativeLayout btnCp = ViewBindings.findChildViewById(rootView, id);
      if (btnCp == null) {
        break missingId;
      }

      id = R.id.btn_cycle_jd;
      RelativeLayout btnCycleJd = ViewBindings.findChildViewById(rootView, id);
      if (btnCycleJd == null) {
        break missingId;
      }

      id = R.id.btn_dbj;
      RelativeLayout btnDbj = ViewBindings.findChildViewById(rootView, id);
      if (btnDbj == null) {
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

      id = R.id.btn_fl_sgm;
      RelativeLayout btnFlSgm = ViewBindings.findChildViewById(rootView, id);
      if (btnFlSgm == null) {
        break missingId;
      }

      id = R.id.btn_grp_jd;
      RelativeLayout btnGrpJd = ViewBindings.findChildViewById(rootView, id);
      if (btnGrpJd == null) {
        break missingId;
      }

      id = R.id.btn_hf_sgm;
      RelativeLayout btnHfSgm = ViewBindings.findChildViewById(rootView, id);
      if (btnHfSgm == null) {
        break missingId;
      }

      id = R.id.btn_jd;
      RelativeLayout btnJd = ViewBindings.findChildViewById(rootView, id);
      if (btnJd == null) {
        break missingId;
      }

      id = R.id.btn_jd_blk;
      RelativeLayout btnJdBlk = ViewBindings.findChildViewById(rootView, id);
      if (btnJdBlk == null) {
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

      id = R.id.btn_rd_bkt;
      RelativeLayout btnRdBkt = ViewBindings.findChildViewById(rootView, id);
      if (btnRdBkt == null) {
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

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to ToolbarLayoutBinding.bind instead of being
      // stored directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityGmsBinding((RelativeLayout) rootView, btnCp, btnCycleJd, btnDbj, btnDp,
          btnDpBlk, btnDpMtr, btnFlSgm, btnGrpJd, btnHfSgm, btnJd, btnJdBlk, btnOe, btnPg, btnRdBkt,
          btnSd, btnSdBlk, btnSl, btnSp, btnSpBlk, btnSpDpTp, btnSpMtr, btnTdp, btnTp, btnTpBlk,
          binding_toolbar);
    }
    // Example: if btn_cp and btn_cycle_jd are found but btn_dbj is not, id still holds
    // R.id.btn_dbj, and getResourceName turns it into a name of the form package:id/btn_dbj for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise; callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
