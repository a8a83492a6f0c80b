/*
 * Holds typed references to the views of the activity_dp_blk layout: ten CardView fields whose
 * names start with btn, a TextView for each with a matching word in its name, plus a submit
 * button, cart list, amount fields, point input and a nested toolbar binding. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up thirty-one child views by
 * id, in alphabetical order of their id names, and stops at the first one that is absent by
 * throwing with that view's resource name. When all are found, the private constructor stores them
 * in final fields, so a returned binding never holds a null view.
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

public final class ActivityDpBlkBinding implements ViewBinding {
  /**
   * Root of the inflated tree; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of the ten CardView fields from btnEight to btnZero; each is bound to its own id and
   * none is shared with another field.
   */
  @NonNull
  public final CardView btnEight;

  @NonNull
  public final CardView btnFive;

  @NonNull
  public final CardView btnFour;

  @NonNull
  public final CardView btnNine;

  @NonNull
  public final CardView btnOne;

  @NonNull
  public final CardView btnSeven;

  @NonNull
  public final CardView btnSix;

  /**
   * The only MaterialButton in this layout; it is bound by id btn_submit, the same id name the
   * activity_dp binding uses.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CardView btnTree;

  @NonNull
  public final CardView btnTwo;

  @NonNull
  public final CardView btnZero;

  /**
   * Bound by id cart_recycler_view; this binding only holds the reference, so its adapter and
   * layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView cartRecyclerView;

  /**
   * First of ten TextView fields ending in Play; each pairs by name with one of the btn CardView
   * fields, such as eightPlay with btnEight.
   */
  @NonNull
  public final TextView eightPlay;

  @NonNull
  public final TextView fivePlay;

  @NonNull
  public final TextView fourPlay;

  /**
   * The container, type label, date, amount and card fields below use the same id names as in the
   * activity_dp binding, so code written against those ids can work with either layout.
   */
  @NonNull
  public final RelativeLayout gameContainer;

  @NonNull
  public final TextView gmsType;

  @NonNull
  public final TextView ninePlay;

  @NonNull
  public final TextView onePlay;

  @NonNull
  public final TextView playDate;

  /**
   * An EditText bound by id point; any text it holds is read by the caller, not by this class.
   */
  @NonNull
  public final EditText point;

  @NonNull
  public final CardView selectGmsType;

  @NonNull
  public final TextView sevenPlay;

  @NonNull
  public final TextView sixPlay;

  @NonNull
  public final LinearLayout submitArea;

  /**
   * A nested binding wrapping the included toolbar view, built in bind from the view found by id
   * toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalBd;

  @NonNull
  public final TextView treePlay;

  @NonNull
  public final TextView twoPlay;

  @NonNull
  public final TextView zeroPlay;

  /**
   * Private, so only bind can create instances; the argument order here follows the alphabetical
   * lookup order in bind.
   */
  private ActivityDpBlkBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnEight,
      @NonNull CardView btnFive, @NonNull CardView btnFour, @NonNull CardView btnNine,
      @NonNull CardView btnOne, @NonNull CardView btnSeven, @NonNull CardView btnSix,
      @NonNull MaterialButton btnSubmit, @NonNull CardView btnTree, @NonNull CardView btnTwo,
      @NonNull CardView btnZero, @NonNull RecyclerView cartRecyclerView,
      @NonNull TextView eightPlay, @NonNull TextView fivePlay, @NonNull TextView fourPlay,
      @NonNull RelativeLayout gameContainer, @NonNull TextView gmsType, @NonNull TextView ninePlay,
      @NonNull TextView onePlay, @NonNull TextView playDate, @NonNull EditText point,
      @NonNull CardView selectGmsType, @NonNull TextView sevenPlay, @NonNull TextView sixPlay,
      @NonNull LinearLayout submitArea, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView totalAmt, @NonNull TextView totalBd, @NonNull TextView treePlay,
      @NonNull TextView twoPlay, @NonNull TextView zeroPlay) {
    this.rootView = rootView;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnSubmit = btnSubmit;
    this.btnTree = btnTree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.cartRecyclerView = cartRecyclerView;
    this.eightPlay = eightPlay;
    this.fivePlay = fivePlay;
    this.fourPlay = fourPlay;
    this.gameContainer = gameContainer;
    this.gmsType = gmsType;
    this.ninePlay = ninePlay;
    this.onePlay = onePlay;
    this.playDate = playDate;
    this.point = point;
    this.selectGmsType = selectGmsType;
    this.sevenPlay = sevenPlay;
    this.sixPlay = sixPlay;
    this.submitArea = submitArea;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
    this.totalBd = totalBd;
    this.treePlay = treePlay;
    this.twoPlay = twoPlay;
    this.zeroPlay = zeroPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDpBlkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpBlkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_dp_blk, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the returned binding's root equal to the layout
      // root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDpBlkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // break jumps past this block with id still holding the failed lookup; finishing the block
    // normally is impossible because it ends in a return.
    missingId: {
      // Checks run in alphabetical order of id names, which fixes which missing view gets reported
      // when several are absent.
      id = R.id.btn_eight;
      CardView btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btn_five;
      CardView btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btn_four;
      CardView btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btn_nine;
      CardView btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btn_one;
      CardView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_seven;
      CardView btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btn_six;
      CardView btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      // btn_submit sorts between btn_six and btn_tree, which is why it is checked in the middle of
      // the CardView lookups.
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_tree;
      CardView btnTree = ViewBindings.findChildViewById(rootView, id);
      if (btnTree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      CardView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btn_zero;
      CardView btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      id = R.id.cart_recycler_view;
      RecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerView == null) {
        break missingId;
      }

      // The Play text views are checked after all btn views and the cart list, following the same
      // alphabetical order.
      id = R.id.eight_play;
      TextView eightPlay = ViewBindings.findChildViewById(rootView, id);
      if (eightPlay == null) {
        break missingId;
      }

      id = R.id.five_play;
      TextView fivePlay = ViewBindings.findChildViewById(rootView, id);
      if (fivePlay == null) {
        break missingId;
      }

      id = R.id.four_play;
      TextView fourPlay = ViewBindings.findChildViewById(rootView, id);
      if (fourPlay == null) {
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

      id = R.id.nine_play;
      TextView ninePlay = ViewBindings.findChildViewById(rootView, id);
      if (ninePlay == null) {
        break missingId;
      }

      id = R.id.one_play;
      TextView onePlay = ViewBindings.findChildViewById(rootView, id);
      if (onePlay == null) {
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

      id = R.id.seven_play;
      TextView sevenPlay = ViewBindings.findChildViewById(rootView, id);
      if (sevenPlay == null) {
        break missingId;
      }

      id = R.id.six_play;
      TextView sixPlay = ViewBindings.findChildViewById(rootView, id);
      if (sixPlay == null) {
        break missingId;
      }

      id = R.id.submit_area;
      LinearLayout submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because its inner structure belongs to the toolbar binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the remaining lookups, so a later missing view such as
      // total_amt still reports its own id.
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

      id = R.id.tree_play;
      TextView treePlay = ViewBindings.findChildViewById(rootView, id);
      if (treePlay == null) {
        break missingId;
      }

      id = R.id.two_play;
      TextView twoPlay = ViewBindings.findChildViewById(rootView, id);
      if (twoPlay == null) {
        break missingId;
      }

      id = R.id.zero_play;
      TextView zeroPlay = ViewBindings.findChildViewById(rootView, id);
      if (zeroPlay == null) {
        break missingId;
      }

      // Every local here was checked for null above, so the constructor receives only non-null
      // views.
      return new ActivityDpBlkBinding((RelativeLayout) rootView, btnEight, btnFive, btnFour, btnNine,
          btnOne, btnSeven, btnSix, btnSubmit, btnTree, btnTwo, btnZero, cartRecyclerView,
          eightPlay, fivePlay, fourPlay, gameContainer, gmsType, ninePlay, onePlay, playDate, point,
          selectGmsType, sevenPlay, sixPlay, submitArea, binding_toolbar, totalAmt, totalBd,
          treePlay, twoPlay, zeroPlay);
    }
    // Converts the numeric id into its full resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the view's name is thrown instead of returning a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
