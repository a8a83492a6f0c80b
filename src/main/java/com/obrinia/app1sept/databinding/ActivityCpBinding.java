/*
 * Binds the views of the activity_cp layout to typed final fields, so callers reach them without
 * their own id lookups. An instance is made either through inflate, which inflates the layout and
 * passes its root to bind, or by calling bind on a root that is already inflated. bind looks up
 * each required id below the root in a fixed order, and the private constructor only stores what
 * bind found. Any id not found ends bind with a NullPointerException naming it, so an instance
 * exists only when all eighteen child views were located. The toolbar is wrapped in its own
 * ToolbarLayoutBinding, and getRoot returns the layout root as a RelativeLayout.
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

/**
 * Instances never change after construction, and because the constructor is private, bind is the
 * only place one is built.
 */
public final class ActivityCpBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to RelativeLayout, so a layout whose root has
   * another type fails there with a ClassCastException before any instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final MaterialCheckBox dpCheck;

  @NonNull
  public final RelativeLayout gameContainer;

  @NonNull
  public final TextView gmsType;

  @NonNull
  public final AppCompatAutoCompleteTextView leftDigit;

  @NonNull
  public final AppCompatAutoCompleteTextView middleDigit;

  @NonNull
  public final TextView playDate;

  @NonNull
  public final EditText point;

  @NonNull
  public final AppCompatAutoCompleteTextView rightDigit;

  @NonNull
  public final CardView selectGmsType;

  @NonNull
  public final MaterialCheckBox spCheck;

  @NonNull
  public final LinearLayout submitArea;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * that object's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalBd;

  @NonNull
  public final MaterialCheckBox tpCheck;

  private ActivityCpBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
      @NonNull MaterialCheckBox dpCheck, @NonNull RelativeLayout gameContainer,
      @NonNull TextView gmsType, @NonNull AppCompatAutoCompleteTextView leftDigit,
      @NonNull AppCompatAutoCompleteTextView middleDigit, @NonNull TextView playDate,
      @NonNull EditText point, @NonNull AppCompatAutoCompleteTextView rightDigit,
      @NonNull CardView selectGmsType, @NonNull MaterialCheckBox spCheck,
      @NonNull LinearLayout submitArea, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView totalAmt, @NonNull TextView totalBd, @NonNull MaterialCheckBox tpCheck) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.cartRecyclerView = cartRecyclerView;
    this.dpCheck = dpCheck;
    this.gameContainer = gameContainer;
    this.gmsType = gmsType;
    this.leftDigit = leftDigit;
    this.middleDigit = middleDigit;
    this.playDate = playDate;
    this.point = point;
    this.rightDigit = rightDigit;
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
    return rootView;
  }

  @NonNull
  public static ActivityCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root, which
    // bind needs; with true it would return parent instead. parent is still passed so the root's
    // layout params are generated for that container.
    View root = inflater.inflate(R.layout.activity_cp, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // The first id not found ends the block, so only that one id is reported even when several are
    // absent. For example, if btn_add is found but btn_submit is not, id still holds
    // R.id.btn_submit when the break runs.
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

      id = R.id.left_digit;
      AppCompatAutoCompleteTextView leftDigit = ViewBindings.findChildViewById(rootView, id);
      if (leftDigit == null) {
        break missingId;
      }

      id = R.id.middle_digit;
      AppCompatAutoCompleteTextView middleDigit = ViewBindings.findChildViewById(rootView, id);
      if (middleDigit == null) {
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

      id = R.id.right_digit;
      AppCompatAutoCompleteTextView rightDigit = ViewBindings.findChildViewById(rootView, id);
      if (rightDigit == null) {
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is located as a plain View and handed to ToolbarLayoutBinding.bind, which
      // resolves the toolbar layout's own children.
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

      // Reached only when all lookups succeeded, and it relies on the layout root being a
      // RelativeLayout.
      return new ActivityCpBinding((RelativeLayout) rootView, btnAdd, btnSubmit, cartRecyclerView,
          dpCheck, gameContainer, gmsType, leftDigit, middleDigit, playDate, point, rightDigit,
          selectGmsType, spCheck, submitArea, binding_toolbar, totalAmt, totalBd, tpCheck);
    }
    // getResourceName returns the full package:type/entry name of the id left from the break, so
    // the message ends with something like id/btn_submit rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
