/*
 * Binds the views of the activity_hf_sgm layout, whose root is a RelativeLayout, to typed final
 * fields so callers can reach them without doing their own lookups. Both inflate overloads create
 * the view tree and hand it to bind. bind finds each of seventeen required children by id in a
 * fixed order, wraps the toolbar child in its own ToolbarLayoutBinding, and passes everything to
 * the private constructor. The first id not found ends the search and raises a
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

public final class ActivityHfSgmBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it is given to RelativeLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RecyclerView cartRecyclerView;

  /**
   * closeDigit, closePana, openDigit and openPana share the AppCompatAutoCompleteTextView type but
   * are found under four separate ids, and each one is required on its own.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView closeDigit;

  @NonNull
  public final AppCompatAutoCompleteTextView closePana;

  @NonNull
  public final RelativeLayout gameContainer;

  /**
   * odcp and opcd are both LinearLayouts looked up by ids of the same names, and bind requires
   * both to exist.
   */
  @NonNull
  public final LinearLayout odcp;

  @NonNull
  public final LinearLayout opcd;

  @NonNull
  public final AppCompatAutoCompleteTextView openDigit;

  @NonNull
  public final AppCompatAutoCompleteTextView openPana;

  @NonNull
  public final TextView playDate;

  @NonNull
  public final EditText point;

  @NonNull
  public final LinearLayout submitArea;

  /**
   * Holds a nested binding instead of a View: bind finds the toolbar child by id and passes it to
   * ToolbarLayoutBinding.bind, so the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalBd;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a non-null view.
   */
  private ActivityHfSgmBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnChange, @NonNull MaterialButton btnSubmit,
      @NonNull RecyclerView cartRecyclerView, @NonNull AppCompatAutoCompleteTextView closeDigit,
      @NonNull AppCompatAutoCompleteTextView closePana, @NonNull RelativeLayout gameContainer,
      @NonNull LinearLayout odcp, @NonNull LinearLayout opcd,
      @NonNull AppCompatAutoCompleteTextView openDigit,
      @NonNull AppCompatAutoCompleteTextView openPana, @NonNull TextView playDate,
      @NonNull EditText point, @NonNull LinearLayout submitArea,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView totalAmt, @NonNull TextView totalBd) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnChange = btnChange;
    this.btnSubmit = btnSubmit;
    this.cartRecyclerView = cartRecyclerView;
    this.closeDigit = closeDigit;
    this.closePana = closePana;
    this.gameContainer = gameContainer;
    this.odcp = odcp;
    this.opcd = opcd;
    this.openDigit = openDigit;
    this.openPana = openPana;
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
  public static ActivityHfSgmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout_ attributes are ignored and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHfSgmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return
    // parent rather than the layout root that bind needs; parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_hf_sgm, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHfSgmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the missing one.
    int id;
    // Lookups run in the order below, so when several views are missing only the first one is
    // reported. For example, with btn_add and btnChange present but btn_submit absent, the break
    // leaves id equal to R.id.btn_submit and no later id is checked.
    missingId: {
      id = R.id.btn_add;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnChange;
      MaterialButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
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

      id = R.id.close_pana;
      AppCompatAutoCompleteTextView closePana = ViewBindings.findChildViewById(rootView, id);
      if (closePana == null) {
        break missingId;
      }

      id = R.id.game_container;
      RelativeLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.odcp;
      LinearLayout odcp = ViewBindings.findChildViewById(rootView, id);
      if (odcp == null) {
        break missingId;
      }

      id = R.id.opcd;
      LinearLayout opcd = ViewBindings.findChildViewById(rootView, id);
      if (opcd == null) {
        break missingId;
      }

      id = R.id.open_digit;
      AppCompatAutoCompleteTextView openDigit = ViewBindings.findChildViewById(rootView, id);
      if (openDigit == null) {
        break missingId;
      }

      id = R.id.open_pana;
      AppCompatAutoCompleteTextView openPana = ViewBindings.findChildViewById(rootView, id);
      if (openPana == null) {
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
      // Taken as a plain View, because here only its presence is checked; its typed form comes
      // from ToolbarLayoutBinding.bind on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before total_amt and total_bd are looked up, so the nested binding is built even if a
      // later lookup then fails.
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

      // Reached only when all seventeen lookups succeeded; the cast is where a root that is not a
      // RelativeLayout would fail with ClassCastException.
      return new ActivityHfSgmBinding((RelativeLayout) rootView, btnAdd, btnChange, btnSubmit,
          cartRecyclerView, closeDigit, closePana, gameContainer, odcp, opcd, openDigit, openPana,
          playDate, point, submitArea, binding_toolbar, totalAmt, totalBd);
    }
    // getResourceName returns the full package:type/entry form, so a missing btn_submit is
    // reported as "Missing required view with ID: com.obrinia.app1sept:id/btn_submit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
