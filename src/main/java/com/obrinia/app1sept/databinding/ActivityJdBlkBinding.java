/*
 * Binds the views of the activity_jd_blk layout, where btn_submit is the only button, to typed
 * final fields. Both inflate overloads build the tree and call bind. bind looks up ten required
 * children by id in a fixed order, wraps the toolbar child in a ToolbarLayoutBinding, and passes
 * them to the private constructor. The first null lookup ends the search and makes bind throw a
 * NullPointerException naming that id, so a returned binding never holds a null field.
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

public final class ActivityJdBlkBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout root must be
   * of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Not a View but a ToolbarLayoutBinding built from the child with id toolbar, giving typed
   * access to the toolbar's own views.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalBd;

  /**
   * Private; only bind creates instances, and only after all ten lookups have succeeded.
   */
  private ActivityJdBlkBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnSubmit,
      @NonNull RecyclerView cartRecyclerView, @NonNull AppCompatAutoCompleteTextView digit,
      @NonNull RelativeLayout gameContainer, @NonNull TextView playDate, @NonNull EditText point,
      @NonNull LinearLayout submitArea, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView totalAmt, @NonNull TextView totalBd) {
    this.rootView = rootView;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJdBlkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams and the tree stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJdBlkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root that bind expects;
    // parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_jd_blk, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJdBlkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    // btn_submit is checked first here, so if it is missing the break leaves id at R.id.btn_submit
    // and none of the other nine ids is tried.
    missingId: {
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's typed binding is built here, before total_amt and total_bd are checked.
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

      // The cast to RelativeLayout fails with ClassCastException if the layout root is another
      // type, even after every lookup has passed.
      return new ActivityJdBlkBinding((RelativeLayout) rootView, btnSubmit, cartRecyclerView, digit,
          gameContainer, playDate, point, submitArea, binding_toolbar, totalAmt, totalBd);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.obrinia.app1sept:id/total_bd if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
