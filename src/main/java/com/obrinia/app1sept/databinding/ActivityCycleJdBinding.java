/*
 * Gives typed access to the twelve required views of the activity_cycle_jd layout through final
 * fields. inflate builds the view tree from the layout and hands its root to bind. bind can also
 * be called directly on a root that is already inflated. bind finds each child id in a fixed order
 * and passes the results to the private constructor, or throws a NullPointerException naming the
 * first id it could not find. The toolbar is exposed as a nested ToolbarLayoutBinding rather than
 * a raw view.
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

public final class ActivityCycleJdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so a layout with a different root
   * type fails with a ClassCastException.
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
  public final AppCompatAutoCompleteTextView closeDigit;

  @NonNull
  public final RelativeLayout gameContainer;

  @NonNull
  public final AppCompatAutoCompleteTextView openDigit;

  @NonNull
  public final TextView playDate;

  @NonNull
  public final EditText point;

  @NonNull
  public final LinearLayout submitArea;

  /**
   * A nested binding, whose fields give the toolbar layout's child views.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalBd;

  private ActivityCycleJdBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
      @NonNull AppCompatAutoCompleteTextView closeDigit, @NonNull RelativeLayout gameContainer,
      @NonNull AppCompatAutoCompleteTextView openDigit, @NonNull TextView playDate,
      @NonNull EditText point, @NonNull LinearLayout submitArea,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView totalAmt,
      @NonNull TextView totalBd) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.cartRecyclerView = cartRecyclerView;
    this.closeDigit = closeDigit;
    this.gameContainer = gameContainer;
    this.openDigit = openDigit;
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
  public static ActivityCycleJdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCycleJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than parent, and
    // bind receives the right view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_cycle_jd, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCycleJdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Only the first id found missing is reported. If btn_add through cart_recycler_view are found
    // but close_digit is not, id holds R.id.close_digit at the break and later ids are never
    // checked.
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

      id = R.id.close_digit;
      AppCompatAutoCompleteTextView closeDigit = ViewBindings.findChildViewById(rootView, id);
      if (closeDigit == null) {
        break missingId;
      }

      id = R.id.game_container;
      RelativeLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.open_digit;
      AppCompatAutoCompleteTextView openDigit = ViewBindings.findChildViewById(rootView, id);
      if (openDigit == null) {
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
      // The view found under R.id.toolbar is bound by ToolbarLayoutBinding.bind so its own
      // children become reachable.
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

      return new ActivityCycleJdBinding((RelativeLayout) rootView, btnAdd, btnSubmit,
          cartRecyclerView, closeDigit, gameContainer, openDigit, playDate, point, submitArea,
          binding_toolbar, totalAmt, totalBd);
    }
    // The id left over from the break is turned into its full package:type/entry name, so the
    // exception message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
