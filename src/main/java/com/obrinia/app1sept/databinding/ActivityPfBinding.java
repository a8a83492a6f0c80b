/*
 * Gives typed access to the views of the activity_pf layout, so callers skip repeated id lookups.
 * Both inflate overloads end in bind, and a caller can also pass an already inflated tree to bind
 * directly. bind looks up each required child by id and wraps the included toolbar in its own
 * ToolbarLayoutBinding. It then hands everything to the private constructor. The object holds only
 * these references and no other state, so it describes exactly the tree it was bound to.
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

/**
 * The constructor is private and bind is its only caller, so a caller can hold an instance only
 * after every lookup has succeeded.
 */
public final class ActivityPfBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RelativeLayout. A layout whose root is another type
   * fails with ClassCastException when the constructor is called.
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
   * This is a nested binding for the included toolbar layout, not a raw view; reach the toolbar's
   * children through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityPfBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
      @NonNull AppCompatAutoCompleteTextView digit, @NonNull RelativeLayout gameContainer,
      @NonNull TextView gmsType, @NonNull TextView playDate, @NonNull EditText point,
      @NonNull CardView selectGmsType, @NonNull LinearLayout submitArea,
      @NonNull ToolbarLayoutBinding toolbar) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the new tree, and bind would then search the wrong view. The parent is still passed so that
    // the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_pf, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, or this line throws
      // NullPointerException. The one-argument overload passes false and never reaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPfBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first gap. If btn_add is found but
      // btn_submit is not, id stays at R.id.btn_submit, and the error names only that view even
      // when later ones are also absent.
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
      // This is looked up as a plain View because the next step binds the included layout
      // separately; here only its presence is checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception from ToolbarLayoutBinding.bind passes straight out of this method, not
      // through the missingId path below.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // This line is reached only once all eleven lookups have returned non-null views.
      return new ActivityPfBinding((RelativeLayout) rootView, btnAdd, btnSubmit, cartRecyclerView,
          digit, gameContainer, gmsType, playDate, point, selectGmsType, submitArea,
          binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as NullPointerException, so a caller that wants to recover from a
    // mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
