/*
 * Turns the activity_jpt_gsm layout into a typed holder. Each inflate call builds the view tree
 * and passes its root to bind. bind looks up ten RelativeLayout children and the toolbar view by
 * ID, then hands them to the private constructor. The object only keeps references and never
 * changes the views. If any ID is absent, lookup stops at the first gap and throws a
 * NullPointerException naming that resource, so removing or renaming an ID in the layout fails at
 * bind time, not at a later field access.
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

public final class ActivityJptGsmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnCycleJd;

  @NonNull
  public final RelativeLayout btnDbj;

  @NonNull
  public final RelativeLayout btnGj;

  @NonNull
  public final RelativeLayout btnJd;

  @NonNull
  public final RelativeLayout btnJdBlk;

  @NonNull
  public final RelativeLayout btnOe;

  @NonNull
  public final RelativeLayout btnRdBkt;

  @NonNull
  public final RelativeLayout btnSd;

  @NonNull
  public final RelativeLayout btnSdBlk;

  @NonNull
  public final RelativeLayout btnSl;

  /**
   * Holds a nested binding rather than a raw View, so the toolbar's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Private, so instances come only from bind, after every reference has been checked as non-null.
   */
  private ActivityJptGsmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnCycleJd, @NonNull RelativeLayout btnDbj,
      @NonNull RelativeLayout btnGj, @NonNull RelativeLayout btnJd,
      @NonNull RelativeLayout btnJdBlk, @NonNull RelativeLayout btnOe,
      @NonNull RelativeLayout btnRdBkt, @NonNull RelativeLayout btnSd,
      @NonNull RelativeLayout btnSdBlk, @NonNull RelativeLayout btnSl,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.btnCycleJd = btnCycleJd;
    this.btnDbj = btnDbj;
    this.btnGj = btnGj;
    this.btnJd = btnJd;
    this.btnJdBlk = btnJdBlk;
    this.btnOe = btnOe;
    this.btnRdBkt = btnRdBkt;
    this.btnSd = btnSd;
    this.btnSdBlk = btnSdBlk;
    this.btnSl = btnSl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJptGsmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_ attributes have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJptGsmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so bind still receives
    // the inflated root rather than the parent. The parent is passed only to resolve layout
    // params.
    View root = inflater.inflate(R.layout.activity_jpt_gsm, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here; a true flag with a null parent throws NullPointerException
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJptGsmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID that failed. The
    // code after the block runs only in that case, because success returns from inside.
    missingId: {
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

      id = R.id.btn_gj;
      RelativeLayout btnGj = ViewBindings.findChildViewById(rootView, id);
      if (btnGj == null) {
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

      id = R.id.toolbar;
      // Looked up as a plain View and then wrapped by ToolbarLayoutBinding.bind, which does its
      // own checks on the toolbar's children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast assumes rootView is a RelativeLayout; binding any other view type throws
      // ClassCastException here.
      return new ActivityJptGsmBinding((RelativeLayout) rootView, btnCycleJd, btnDbj, btnGj, btnJd,
          btnJdBlk, btnOe, btnRdBkt, btnSd, btnSdBlk, btnSl, binding_toolbar);
    }
    // Converts the int ID back to its full resource name for the message. For example, if btn_oe
    // is absent, id still equals R.id.btn_oe and the message ends in ":id/btn_oe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
