/*
 * Holds typed references to the views of the activity_str_cp layout, so callers need not look each
 * one up by ID. Either inflate overload builds the view tree and hands it to bind. bind finds
 * seventeen required children under the root, wraps the toolbar child in its own binding, and only
 * then calls the private constructor. The caller keeps the returned object, reads its public final
 * fields, and displays the tree through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityStrCpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RecyclerView cartRecyclerView;

  /**
   * dpCheck, spCheck and tpCheck are independent MaterialCheckBox widgets; nothing in this class
   * links their checked states, so any rule between them lives in the calling code.
   */
  @NonNull
  public final MaterialCheckBox dpCheck;

  @NonNull
  public final RelativeLayout gameContainer;

  /**
   * leftDigit, middleDigit and rightDigit are auto-complete text fields, so what a caller reads
   * from them is text and has to be parsed before use as a number.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView leftDigit;

  @NonNull
  public final AppCompatAutoCompleteTextView middleDigit;

  @NonNull
  public final TextView playDate;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final EditText point;

  @NonNull
  public final AppCompatAutoCompleteTextView rightDigit;

  @NonNull
  public final MaterialCheckBox spCheck;

  @NonNull
  public final LinearLayout submitArea;

  /**
   * Unlike the other fields, this is a nested binding rather than a view; the included toolbar's
   * own widgets are reached through its fields.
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
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ActivityStrCpBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
      @NonNull MaterialCheckBox dpCheck, @NonNull RelativeLayout gameContainer,
      @NonNull AppCompatAutoCompleteTextView leftDigit,
      @NonNull AppCompatAutoCompleteTextView middleDigit, @NonNull TextView playDate,
      @NonNull TextView playTime, @NonNull EditText point,
      @NonNull AppCompatAutoCompleteTextView rightDigit, @NonNull MaterialCheckBox spCheck,
      @NonNull LinearLayout submitArea, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView totalAmt, @NonNull TextView totalBd, @NonNull MaterialCheckBox tpCheck) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.cartRecyclerView = cartRecyclerView;
    this.dpCheck = dpCheck;
    this.gameContainer = gameContainer;
    this.leftDigit = leftDigit;
    this.middleDigit = middleDigit;
    this.playDate = playDate;
    this.playTime = playTime;
    this.point = point;
    this.rightDigit = rightDigit;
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
  public static ActivityStrCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must place it in a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container;
    // attachToRoot stays false because attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_str_cp, parent, false);
    // With attachToParent true and a null parent this reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrCpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the search. On the first null, the break leaves this
    // block with id still naming that view, so only the first missing view in this order is
    // reported. For example, with both btn_add and point absent, the message names btn_add and no
    // binding is returned.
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

      id = R.id.play_time;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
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
      // The toolbar is found as a plain View and handed to ToolbarLayoutBinding.bind only after
      // this null check, so a missing toolbar is reported here under its own ID.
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

      // Reached only when all seventeen lookups succeeded.
      return new ActivityStrCpBinding((RelativeLayout) rootView, btnAdd, btnSubmit,
          cartRecyclerView, dpCheck, gameContainer, leftDigit, middleDigit, playDate, playTime,
          point, rightDigit, spCheck, submitArea, binding_toolbar, totalAmt, totalBd, tpCheck);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.obrinia.app1sept:id/point".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
