/*
 * Maps the activity_dbj layout onto typed final fields for its twelve required views, so callers
 * need no id lookups of their own. inflate creates the view tree and passes its root to bind, or
 * bind is called on a root that is already inflated. bind resolves each id below that root in a
 * fixed order and then calls the private constructor, which only stores the results. The first id
 * not found causes a NullPointerException naming that id, so no partly filled instance ever
 * exists. The toolbar is reached through a nested ToolbarLayoutBinding.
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

public final class ActivityDbjBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to RelativeLayout, so a layout with another
   * root type fails with a ClassCastException.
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
  public final RelativeLayout gameContainer;

  @NonNull
  public final AppCompatAutoCompleteTextView leftDigit;

  @NonNull
  public final TextView playDate;

  @NonNull
  public final EditText point;

  @NonNull
  public final AppCompatAutoCompleteTextView rightDigit;

  @NonNull
  public final LinearLayout submitArea;

  /**
   * Nested binding: the toolbar's child views are fields of this object, not of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalBd;

  private ActivityDbjBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
      @NonNull RelativeLayout gameContainer, @NonNull AppCompatAutoCompleteTextView leftDigit,
      @NonNull TextView playDate, @NonNull EditText point,
      @NonNull AppCompatAutoCompleteTextView rightDigit, @NonNull LinearLayout submitArea,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView totalAmt,
      @NonNull TextView totalBd) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.cartRecyclerView = cartRecyclerView;
    this.gameContainer = gameContainer;
    this.leftDigit = leftDigit;
    this.playDate = playDate;
    this.point = point;
    this.rightDigit = rightDigit;
    this.submitArea = submitArea;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
    this.totalBd = totalBd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDbjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDbjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which is what
    // bind must receive; parent is passed only so layout params match that container.
    View root = inflater.inflate(R.layout.activity_dbj, parent, false);
    // If attachToParent is true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDbjBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Checks stop at the first missing id, and id still holds it when the block breaks. For
    // example, if left_digit is absent, the error names left_digit and play_date onward are never
    // looked up.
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
      // The toolbar view is passed to ToolbarLayoutBinding.bind so that its own children can be
      // reached through the nested binding.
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

      return new ActivityDbjBinding((RelativeLayout) rootView, btnAdd, btnSubmit, cartRecyclerView,
          gameContainer, leftDigit, playDate, point, rightDigit, submitArea, binding_toolbar,
          totalAmt, totalBd);
    }
    // Converts the id left over from the break into its full package:type/entry resource name, so
    // the thrown message names the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
