/*
 * Holds direct references to the views of the activity_sp_dp_tp layout: two MaterialButtons, three
 * MaterialCheckBoxes, an AppCompatAutoCompleteTextView, an EditText, a RecyclerView, several
 * TextViews and containers, and the included toolbar as a nested ToolbarLayoutBinding. inflate
 * turns the layout resource into a view tree and passes the root to bind. bind finds each required
 * child by ID in alphabetical order of field name and calls the private constructor only when all
 * of them are present. A missing ID ends binding with a NullPointerException naming it, so a
 * returned object always has every public field set.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivitySpDpTpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final AppCompatAutoCompleteTextView digit;

  @NonNull
  public final MaterialCheckBox dpCheck;

  @NonNull
  public final RelativeLayout gameContainer;

  @NonNull
  public final TextView gmsType;

  @NonNull
  public final TextView playDate;

  @NonNull
  public final EditText point;

  @NonNull
  public final CardView selectGmsType;

  @NonNull
  public final MaterialCheckBox spCheck;

  @NonNull
  public final LinearLayout submitArea;

  /**
   * Unlike the other fields, this is a binding rather than a view, because the toolbar ID marks an
   * included layout that is bound separately.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalBd;

  @NonNull
  public final MaterialCheckBox tpCheck;

  /**
   * Private so that instances come only from bind, after every argument has been found with the
   * expected type.
   */
  private ActivitySpDpTpBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
      @NonNull AppCompatAutoCompleteTextView digit, @NonNull MaterialCheckBox dpCheck,
      @NonNull RelativeLayout gameContainer, @NonNull TextView gmsType, @NonNull TextView playDate,
      @NonNull EditText point, @NonNull CardView selectGmsType, @NonNull MaterialCheckBox spCheck,
      @NonNull LinearLayout submitArea, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView totalAmt, @NonNull TextView totalBd, @NonNull MaterialCheckBox tpCheck) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.cartRecyclerView = cartRecyclerView;
    this.digit = digit;
    this.dpCheck = dpCheck;
    this.gameContainer = gameContainer;
    this.gmsType = gmsType;
    this.playDate = playDate;
    this.point = point;
    this.selectGmsType = selectGmsType;
    this.spCheck = spCheck;
    this.submitArea = submitArea;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
    this.totalBd = totalBd;
    this.tpCheck = tpCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, so the fields always belong to the tree the
    // caller displays.
    return rootView;
  }

  @NonNull
  public static ActivitySpDpTpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root-level layout params from the XML stay unapplied until the caller
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpDpTpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below: passing false makes the inflater return the layout
    // root, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_sp_dp_tp, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpDpTpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break skips the return and lands on the error code, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cart_recycler_view;
      RecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerView == null) {
        break missingId;
      }

      id = R.id.digit;
      // The result goes into a typed local, so a view with the digit ID that is not an
      // AppCompatAutoCompleteTextView throws ClassCastException here instead of reaching the
      // break.
      AppCompatAutoCompleteTextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      id = R.id.dp_check;
      MaterialCheckBox dpCheck = ViewBindings.findChildViewById(rootView, id);
      if (dpCheck == null) {
        break missingId;
      }

      id = R.id.game_container;
      RelativeLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.gms_type;
      TextView gmsType = ViewBindings.findChildViewById(rootView, id);
      if (gmsType == null) {
        break missingId;
      }

      id = R.id.play_date;
      TextView playDate = ViewBindings.findChildViewById(rootView, id);
      if (playDate == null) {
        break missingId;
      }

      id = R.id.point;
      EditText point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.select_gms_type;
      CardView selectGmsType = ViewBindings.findChildViewById(rootView, id);
      if (selectGmsType == null) {
        break missingId;
      }

      id = R.id.sp_check;
      MaterialCheckBox spCheck = ViewBindings.findChildViewById(rootView, id);
      if (spCheck == null) {
        break missingId;
      }

      id = R.id.submit_area;
      LinearLayout submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and only checked for presence; ToolbarLayoutBinding binds its
      // contents on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.total_amt;
      TextView totalAmt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmt == null) {
        break missingId;
      }

      id = R.id.total_bd;
      TextView totalBd = ViewBindings.findChildViewById(rootView, id);
      if (totalBd == null) {
        break missingId;
      }

      id = R.id.tp_check;
      MaterialCheckBox tpCheck = ViewBindings.findChildViewById(rootView, id);
      if (tpCheck == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout,
      // even though every child was found.
      return new ActivitySpDpTpBinding((RelativeLayout) rootView, btnAdd, btnSubmit,
          cartRecyclerView, digit, dpCheck, gameContainer, gmsType, playDate, point,
          selectGmsType, spCheck, submitArea, binding_toolbar, totalAmt, totalBd, tpCheck);
    }
    // id still holds the last ID tried, which is the missing one; if only tp_check is absent,
    // every earlier lookup passes and this names tp_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
