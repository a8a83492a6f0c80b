/*
 * Gives typed, final references to the views of the activity_jpt_oe layout so callers need no
 * lookups by id. Both inflate overloads build the view tree from that layout and hand it to bind.
 * bind resolves every required id in a fixed order, stops at the first one that is absent, and
 * otherwise passes all results to the private constructor. The toolbar is held as a nested
 * ToolbarLayoutBinding built from the included view. Once built, the object keeps no other state
 * and its fields never change.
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

public final class ActivityJptOeBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the supplied root to
   * RelativeLayout, so the layout must have one at its top.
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
   * Holds a binding for the included toolbar layout rather than a raw View, so the toolbar's own
   * views are reached through this object's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalBd;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * ever null.
   */
  private ActivityJptOeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
      @NonNull MaterialCheckBox evenCheck, @NonNull RelativeLayout gameContainer,
      @NonNull TextView gmsType, @NonNull MaterialCheckBox oddCheck, @NonNull TextView playDate,
      @NonNull EditText point, @NonNull CardView selectGmsType, @NonNull LinearLayout submitArea,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView totalAmt,
      @NonNull TextView totalBd) {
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

  @NonNull
  public static ActivityJptOeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout parameters for the root, so any layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJptOeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs,
    // instead of the parent; a given parent only supplies layout parameters. When attachToParent
    // is true the root is added by hand, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_jpt_oe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJptOeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // A break anywhere in this labeled block skips the return and falls through to the error
    // below, with id still holding the id that was being looked up.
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
      // The include is first found as a plain View, so if it is absent the error names
      // R.id.toolbar rather than a view inside the toolbar.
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

      // The cast runs only after all lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityJptOeBinding((RelativeLayout) rootView, btnAdd, btnSubmit,
          cartRecyclerView, evenCheck, gameContainer, gmsType, oddCheck, playDate, point,
          selectGmsType, submitArea, binding_toolbar, totalAmt, totalBd);
    }
    // Turns the numeric id into its full resource name, of the form package:id/btn_add when btnAdd
    // is the first view not found, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
