/*
 * Holds typed references to the views of the activity_grp_jd layout: two MaterialButtons, a
 * RecyclerView, an AppCompatAutoCompleteTextView, an EditText, a LinearLayout, a RelativeLayout,
 * three TextViews and a toolbar wrapped in a ToolbarLayoutBinding. inflate builds the tree and
 * hands it to bind. bind checks each id in turn and returns a binding only when all eleven views
 * are present, otherwise it throws naming the first missing id.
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

public final class ActivityGrpJdBinding implements ViewBinding {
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
  public final TextView playDate;

  @NonNull
  public final EditText point;

  @NonNull
  public final LinearLayout submitArea;

  /**
   * A nested binding rather than a view: the toolbar's children are reached through
   * ToolbarLayoutBinding, built from the view under R.id.toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalBd;

  /**
   * Private, so objects come only from bind, after every argument has passed its null check.
   */
  private ActivityGrpJdBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
      @NonNull AppCompatAutoCompleteTextView digit, @NonNull RelativeLayout gameContainer,
      @NonNull TextView playDate, @NonNull EditText point, @NonNull LinearLayout submitArea,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView totalAmt,
      @NonNull TextView totalBd) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.cartRecyclerView = cartRecyclerView;
    this.digit = digit;
    this.gameContainer = gameContainer;
    this.playDate = playDate;
    this.point = point;
    this.submitArea = submitArea;
    this.toolbar = toolbar;
    this.totalAmt = totalAmt;
    this.totalBd = totalBd;
  }

  /**
   * Returns the root that bind received, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached, since no parent is given and nothing is added.
   */
  @NonNull
  public static ActivityGrpJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrpJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root; parent, if given, only
    // shapes its layout params, and the attach is done below.
    View root = inflater.inflate(R.layout.activity_grp_jd, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrpJdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out here with id still naming the view that failed; all eleven must
    // succeed to reach the return.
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

      id = R.id.submit_area;
      LinearLayout submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      // The toolbar is checked in the middle of the sequence, after submit_area and before
      // total_amt, so its position decides which id is reported when several are missing.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before total_amt and total_bd are checked, so if either of those is
      // missing the toolbar binding just built is discarded when the exception is thrown.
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

      // Arguments follow the constructor's parameter order; the root is cast to RelativeLayout,
      // which throws ClassCastException for any other root type.
      return new ActivityGrpJdBinding((RelativeLayout) rootView, btnAdd, btnSubmit,
          cartRecyclerView, digit, gameContainer, playDate, point, submitArea, binding_toolbar,
          totalAmt, totalBd);
    }
    // Example: if every view but total_bd is found, the loop of checks ends at the last one, id
    // holds R.id.total_bd, and getResourceName gives a name ending in id/total_bd for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
