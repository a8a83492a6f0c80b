/*
 * Binds the activity_jpt_digit_blk layout, whose views are mostly a grid-like set of ten CardView
 * fields named btn plus a word, each matched by name with a TextView ending in Play. These sit
 * alongside the shared controls: gameContainer, gmsType, playDate, point, selectGmsType, the
 * submit area, the totals and the toolbar. The construction path matches the other bindings here:
 * inflate hands its tree to bind, and bind looks up each of the thirty required ids before calling
 * the private constructor. A missing view aborts binding with a NullPointerException that names
 * the id, and no partly filled object is ever returned. Unlike ActivityJptDigitBinding, there is
 * no add button, cart list or digit field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityJptDigitBlkBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and also used by bind as the starting point for
   * every child lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of ten CardView fields whose names start with btn; together with btnSubmit they are the
   * eleven btn-prefixed fields, and btnSubmit is the only MaterialButton among them.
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

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Field name kept as it stands, since it must match the btn_tree id used in bind.
   */
  @NonNull
  public final CardView btnTree;

  @NonNull
  public final CardView btnTwo;

  @NonNull
  public final CardView btnZero;

  /**
   * First of ten TextView fields ending in Play. Each shares its word with one btn CardView, for
   * example eightPlay with btnEight, though the binding itself does not link the two.
   */
  @NonNull
  public final TextView eightPlay;

  @NonNull
  public final TextView fivePlay;

  @NonNull
  public final TextView fourPlay;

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

  @NonNull
  public final EditText point;

  /**
   * A CardView like the btn fields, but it is not part of the named pairs.
   */
  @NonNull
  public final CardView selectGmsType;

  @NonNull
  public final TextView sevenPlay;

  @NonNull
  public final TextView sixPlay;

  @NonNull
  public final LinearLayout submitArea;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view found under
   * R.id.toolbar.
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
   * Takes the root plus all thirty bound views in alphabetical order of their field names. Because
   * the argument list is long and positional, the call in bind must keep exactly this order;
   * swapping two arguments of the same type would still compile but would cross-wire the fields.
   */
  private ActivityJptDigitBlkBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnEight,
      @NonNull CardView btnFive, @NonNull CardView btnFour, @NonNull CardView btnNine,
      @NonNull CardView btnOne, @NonNull CardView btnSeven, @NonNull CardView btnSix,
      @NonNull MaterialButton btnSubmit, @NonNull CardView btnTree, @NonNull CardView btnTwo,
      @NonNull CardView btnZero, @NonNull TextView eightPlay, @NonNull TextView fivePlay,
      @NonNull TextView fourPlay, @NonNull RelativeLayout gameContainer,
      @NonNull TextView gmsType, @NonNull TextView ninePlay, @NonNull TextView onePlay,
      @NonNull TextView playDate, @NonNull EditText point, @NonNull CardView selectGmsType,
      @NonNull TextView sevenPlay, @NonNull TextView sixPlay, @NonNull LinearLayout submitArea,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView totalAmt,
      @NonNull TextView totalBd, @NonNull TextView treePlay, @NonNull TextView twoPlay,
      @NonNull TextView zeroPlay) {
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
  public static ActivityJptDigitBlkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment. The caller then adds
    // getRoot() wherever it is needed, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJptDigitBlkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned root is the layout's own RelativeLayout
    // and not parent. When attachment is requested, it happens in the next step.
    View root = inflater.inflate(R.layout.activity_jpt_digit_blk, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null at this point. The view is added before
      // bind runs, so a failure in bind leaves the view already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks all thirty ids in alphabetical order of id name, so the id reported on failure is the
   * alphabetically first missing one. If both zero_play and btn_five are absent, the message names
   * btn_five, because that lookup runs long before zero_play is reached.
   */
  @NonNull
  public static ActivityJptDigitBlkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Each null check breaks out of this labeled block. The return inside it is therefore reached
    // only after every lookup has succeeded, and any break falls through to the throw after the
    // block.
    missingId: {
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

      // btn_submit sits between btn_six and btn_tree because the order follows the id names, not
      // the view types.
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

      // The Play TextViews are looked up in the same alphabetical sequence as everything else,
      // interleaved with the other ids, not as a separate group after the cards.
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar's presence is checked in this method; binding its inner views is left to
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

      // The cast to RelativeLayout happens only after all lookups have passed. A root of any other
      // type would throw ClassCastException here rather than the missing-view exception.
      return new ActivityJptDigitBlkBinding((RelativeLayout) rootView, btnEight, btnFive, btnFour,
          btnNine, btnOne, btnSeven, btnSix, btnSubmit, btnTree, btnTwo, btnZero, eightPlay,
          fivePlay, fourPlay, gameContainer, gmsType, ninePlay, onePlay, playDate, point,
          selectGmsType, sevenPlay, sixPlay, submitArea, binding_toolbar, totalAmt, totalBd,
          treePlay, twoPlay, zeroPlay);
    }
    // Reached only through a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
