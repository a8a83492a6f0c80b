/*
 * Gives typed references to the views of the activity_jpt_pls_sd layout. It has the same fields,
 * lookup order and error handling as ActivityJptPlsBinding but inflates activity_jpt_pls_sd.
 * inflate builds the view tree and passes it to bind. bind finds btn_add, btn_submit,
 * cart_recycler_view, game_container, point and single_digit in turn, throws on the first that is
 * absent, and otherwise passes them to the private constructor. The fields are final and set once.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityJptPlsSdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final RelativeLayout gameContainer;

  @NonNull
  public final EditText point;

  @NonNull
  public final EditText singleDigit;

  /**
   * bind is the only caller, and it calls this only after all six lookups succeed, so no field can
   * be null.
   */
  private ActivityJptPlsSdBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
      @NonNull RelativeLayout gameContainer, @NonNull EditText point, @NonNull EditText singleDigit) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.cartRecyclerView = cartRecyclerView;
    this.gameContainer = gameContainer;
    this.point = point;
    this.singleDigit = singleDigit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJptPlsSdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJptPlsSdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done separately so bind receives
    // the layout's root. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.activity_jpt_pls_sd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJptPlsSdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // When a lookup returns null, the break leaves the block with id still set to that view's id,
    // which the code after the block then reports.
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

      id = R.id.game_container;
      RelativeLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.point;
      EditText point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.single_digit;
      EditText singleDigit = ViewBindings.findChildViewById(rootView, id);
      if (singleDigit == null) {
        break missingId;
      }

      // Casting to RelativeLayout here throws ClassCastException if the supplied root has another
      // type, even though every child was found.
      return new ActivityJptPlsSdBinding((RelativeLayout) rootView, btnAdd, btnSubmit,
          cartRecyclerView, gameContainer, point, singleDigit);
    }
    // The id is converted to a name such as package:id/point so the message tells which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
