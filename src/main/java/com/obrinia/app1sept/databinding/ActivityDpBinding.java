/*
 * Holds typed references to the views of the activity_dp layout so callers reach them without
 * repeated id lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * finds thirteen child views by id in a fixed order, wraps the toolbar view in its own binding,
 * and passes everything to the private constructor. If any lookup fails, bind stops at that view
 * and throws with its resource name, so an instance exists only when every field is non-null.
 * Fields are final and set once, so one binding stays tied to one inflated tree.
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

public final class ActivityDpBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is reached only through getRoot.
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
   * A nested binding for the included toolbar layout rather than a raw view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalBd;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityDpBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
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
  public static ActivityDpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; the parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_dp, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the binding's root equal to the layout root instead of the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this block with id still set to the lookup that failed; the block cannot end
    // normally because its last statement returns.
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
      // Looked up as a plain View because the toolbar's own binding, not this class, knows the
      // types inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before total_amt is checked, so a missing total_amt still reports
      // its own id.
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

      return new ActivityDpBinding((RelativeLayout) rootView, btnAdd, btnSubmit, cartRecyclerView,
          digit, gameContainer, gmsType, playDate, point, selectGmsType, submitArea,
          binding_toolbar, totalAmt, totalBd);
    }
    // Turns the numeric id into its full resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
