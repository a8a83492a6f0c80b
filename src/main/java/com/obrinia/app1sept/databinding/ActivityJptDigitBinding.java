/*
 * Gives typed, non-null references to the views of the activity_jpt_digit layout, so callers can
 * reach them without repeated id lookups. A caller either inflates the layout through an inflate
 * method, which hands the new tree to bind, or passes an already inflated tree straight to bind.
 * bind resolves every required id in a fixed order and wraps the included toolbar in its own
 * ToolbarLayoutBinding. Only then does it build the instance, so a constructed object never holds
 * a missing view. getRoot returns the same root view that bind received.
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

public final class ActivityJptDigitBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reached only through getRoot.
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
  public final AppCompatAutoCompleteTextView digit;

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
  public final LinearLayout submitArea;

  /**
   * Held as a nested binding rather than a plain View, so the toolbar's own child views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalBd;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private ActivityJptDigitBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
      @NonNull AppCompatAutoCompleteTextView digit, @NonNull RelativeLayout gameContainer,
      @NonNull TextView gmsType, @NonNull TextView playDate, @NonNull EditText point,
      @NonNull CardView selectGmsType, @NonNull LinearLayout submitArea,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView totalAmt, @NonNull TextView totalBd) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.cartRecyclerView = cartRecyclerView;
    this.digit = digit;
    this.gameContainer = gameContainer;
    this.gmsType = gmsType;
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
  public static ActivityJptDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJptDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand below. Passing
    // parent still lets the root's layout params be generated, and the value returned is the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_jpt_digit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null at this point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJptDigitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. Lookups run in alphabetical order of id name, so only the first missing id is
    // reported: if btn_add is found but btn_submit and total_bd are both absent, id holds
    // R.id.btn_submit when control leaves the block.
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
      AppCompatAutoCompleteTextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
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
      // Only the toolbar's presence is checked here; the views inside it are bound by
      // ToolbarLayoutBinding.bind.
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new ActivityJptDigitBinding((RelativeLayout) rootView, btnAdd, btnSubmit,
          cartRecyclerView, digit, gameContainer, gmsType, playDate, point, selectGmsType,
          submitArea, binding_toolbar, totalAmt, totalBd);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
