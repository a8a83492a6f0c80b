/*
 * Binds the views of the activity_str_tp_blk layout to thirty typed public fields: ten CardViews,
 * each paired by name with a TextView, plus a submit button, a cart list, an entry field, labels
 * and a nested ToolbarLayoutBinding. The inflate overloads build the tree from that layout and
 * pass its root to bind. bind looks up each required child in a fixed order and throws with the
 * resource name of the first one missing. It binds the toolbar child through
 * ToolbarLayoutBinding.bind before checking the rest, and only builds the instance through the
 * private constructor once every lookup has succeeded. The root must be a RelativeLayout, because
 * bind casts it.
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

public final class ActivityStrTpBlkBinding implements ViewBinding {
  /**
   * The root handed to bind, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each CardView field has a TextView field with a matching prefix: btnOne with onePlay, btnTree
   * with treePlay, and so on. Because the fields are listed alphabetically, the two members of a
   * pair sit apart, and the binding itself does not link them.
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

  @NonNull
  public final CardView btnTree;

  @NonNull
  public final CardView btnTwo;

  @NonNull
  public final CardView btnZero;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final TextView eightPlay;

  @NonNull
  public final TextView fivePlay;

  @NonNull
  public final TextView fourPlay;

  @NonNull
  public final RelativeLayout gameContainer;

  @NonNull
  public final TextView ninePlay;

  @NonNull
  public final TextView onePlay;

  @NonNull
  public final TextView playDate;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final EditText point;

  @NonNull
  public final TextView sevenPlay;

  @NonNull
  public final TextView sixPlay;

  @NonNull
  public final LinearLayout submitArea;

  /**
   * A nested binding built from the toolbar child rather than the raw view; it is checked for null
   * like the other fields.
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
   * Private, thirty-one positional arguments, most of them CardView or TextView, so swapping two
   * of the same type would compile and silently attach the wrong view. Keep this list in step with
   * the call at the end of bind.
   */
  private ActivityStrTpBlkBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnEight,
      @NonNull CardView btnFive, @NonNull CardView btnFour, @NonNull CardView btnNine,
      @NonNull CardView btnOne, @NonNull CardView btnSeven, @NonNull CardView btnSix,
      @NonNull MaterialButton btnSubmit, @NonNull CardView btnTree, @NonNull CardView btnTwo,
      @NonNull CardView btnZero, @NonNull RecyclerView cartRecyclerView,
      @NonNull TextView eightPlay, @NonNull TextView fivePlay, @NonNull TextView fourPlay,
      @NonNull RelativeLayout gameContainer, @NonNull TextView ninePlay, @NonNull TextView onePlay,
      @NonNull TextView playDate, @NonNull TextView playTime, @NonNull EditText point,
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
    this.cartRecyclerView = cartRecyclerView;
    this.eightPlay = eightPlay;
    this.fivePlay = fivePlay;
    this.fourPlay = fourPlay;
    this.gameContainer = gameContainer;
    this.ninePlay = ninePlay;
    this.onePlay = onePlay;
    this.playDate = playDate;
    this.playTime = playTime;
    this.point = point;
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
    // Returns the stored root, the same object that bind cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityStrTpBlkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrTpBlkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout's root; with true, LayoutInflater
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_str_tp_blk, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, because the root is added to it here, after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView and returns
   * null when no view carries the id.
   */
  @NonNull
  public static ActivityStrTpBlkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If btn_five and zero_play were both
      // absent, btn_eight would pass, the break would fire at btn_five, and zero_play would never
      // be checked.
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

      // The only MaterialButton here; the number keys are CardViews, so their clicks are set on
      // the cards themselves.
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
      // Typed as View because it is only passed on to the nested binding's bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before total_amt and the later ids are checked, so an exception from the nested bind
      // surfaces ahead of any later missing id.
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

      // Reached only when all thirty lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityStrTpBlkBinding((RelativeLayout) rootView, btnEight, btnFive, btnFour,
          btnNine, btnOne, btnSeven, btnSix, btnSubmit, btnTree, btnTwo, btnZero, cartRecyclerView,
          eightPlay, fivePlay, fourPlay, gameContainer, ninePlay, onePlay, playDate, playTime,
          point, sevenPlay, sixPlay, submitArea, binding_toolbar, totalAmt, totalBd, treePlay,
          twoPlay, zeroPlay);
    }
    // id holds the value set just before the failing lookup, turned into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here exposes a layout that lacks one of the thirty ids at bind time, rather than
    // leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
