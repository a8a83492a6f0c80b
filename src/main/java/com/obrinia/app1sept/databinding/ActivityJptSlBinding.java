/*
 * Holds typed references to the views of the activity_jpt_sl layout so callers need not look them
 * up by id. Either inflate overload builds the layout and hands its root to bind. bind looks up
 * the fourteen child views in a fixed order and wraps the toolbar child in its own
 * ToolbarLayoutBinding. The constructor is private, so bind is the only way to get an instance.
 * Because bind throws before construction when any lookup fails, callers never receive a binding
 * with a null field.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityJptSlBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to RelativeLayout, so a layout with
   * another root type fails with ClassCastException.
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
  public final MaterialCheckBox evenCheck;

  @NonNull
  public final RelativeLayout gameContainer;

  @NonNull
  public final TextView gmsType;

  @NonNull
  public final MaterialCheckBox oddCheck;

  @NonNull
  public final TextView playDate;

  @NonNull
  public final EditText point;

  @NonNull
  public final CardView selectGmsType;

  @NonNull
  public final LinearLayout submitArea;

  /**
   * A nested binding built from the view found under R.id.toolbar, not that view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalBd;

  /**
   * Called only from bind, after every lookup has succeeded, so no field is ever stored as null.
   */
  private ActivityJptSlBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
      @NonNull MaterialCheckBox evenCheck, @NonNull RelativeLayout gameContainer,
      @NonNull TextView gmsType, @NonNull MaterialCheckBox oddCheck, @NonNull TextView playDate,
      @NonNull EditText point, @NonNull CardView selectGmsType, @NonNull LinearLayout submitArea,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView totalAmt, @NonNull TextView totalBd) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.cartRecyclerView = cartRecyclerView;
    this.evenCheck = evenCheck;
    this.gameContainer = gameContainer;
    this.gmsType = gmsType;
    this.oddCheck = oddCheck;
    this.playDate = playDate;
    this.point = point;
    this.selectGmsType = selectGmsType;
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

  /**
   * With no parent, the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static ActivityJptSlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJptSlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. With true, LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs that root. The parent is still passed so
    // the root gets layout params that match it.
    View root = inflater.inflate(R.layout.activity_jpt_sl, parent, false);
    // Attaching needs a non-null parent; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJptSlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error below.
    int id;
    // Lookups run in the order written, so when several views are missing the first one in this
    // order is reported. For example, with both btn_add and point absent, the error names btn_add.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches only the children of rootView and their descendants, not
      // rootView itself. It returns the first match in child order, or null when none has the id.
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

      id = R.id.even_check;
      MaterialCheckBox evenCheck = ViewBindings.findChildViewById(rootView, id);
      if (evenCheck == null) {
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

      id = R.id.odd_check;
      MaterialCheckBox oddCheck = ViewBindings.findChildViewById(rootView, id);
      if (oddCheck == null) {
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
      // Runs right after the null check, so ToolbarLayoutBinding.bind only ever receives a
      // non-null view.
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

      // The RelativeLayout cast runs only after all fourteen lookups pass, so a missing view is
      // reported before a wrong root type.
      return new ActivityJptSlBinding((RelativeLayout) rootView, btnAdd, btnSubmit,
          cartRecyclerView, evenCheck, gameContainer, gmsType, oddCheck, playDate, point,
          selectGmsType, submitArea, binding_toolbar, totalAmt, totalBd);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, a failing last lookup gives a name ending in id/total_bd.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning keeps the @NonNull contract of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
