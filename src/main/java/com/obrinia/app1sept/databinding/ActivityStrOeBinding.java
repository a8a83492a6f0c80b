/*
 * Binds the activity_str_oe layout to typed fields, including two MaterialCheckBox children,
 * evenCheck and oddCheck. Either inflate overload inflates the layout and passes its root to bind.
 * bind finds thirteen required children by id in a fixed order, turns the toolbar child into a
 * ToolbarLayoutBinding, and builds the instance through the private constructor. getRoot returns
 * the bound root, and no field changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityStrOeBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, whose return type is narrowed to RelativeLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RecyclerView cartRecyclerView;

  /**
   * The two check boxes are independent fields; nothing in this class links their checked states.
   */
  @NonNull
  public final MaterialCheckBox evenCheck;

  @NonNull
  public final RelativeLayout gameContainer;

  @NonNull
  public final MaterialCheckBox oddCheck;

  @NonNull
  public final TextView playDate;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final EditText point;

  @NonNull
  public final LinearLayout submitArea;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView totalAmt;

  @NonNull
  public final TextView totalBd;

  private ActivityStrOeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
      @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
      @NonNull MaterialCheckBox evenCheck, @NonNull RelativeLayout gameContainer,
      @NonNull MaterialCheckBox oddCheck, @NonNull TextView playDate, @NonNull TextView playTime,
      @NonNull EditText point, @NonNull LinearLayout submitArea,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView totalAmt,
      @NonNull TextView totalBd) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSubmit = btnSubmit;
    this.cartRecyclerView = cartRecyclerView;
    this.evenCheck = evenCheck;
    this.gameContainer = gameContainer;
    this.oddCheck = oddCheck;
    this.playDate = playDate;
    this.playTime = playTime;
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
  public static ActivityStrOeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrOeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root by the parent's
    // layout params without adding it. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_str_oe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing id throws while the root is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStrOeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, and the code after it reports the id held in id at
    // that moment, which is always the one that failed.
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

      id = R.id.even_check;
      // findChildViewById is generic, so the declared type here sets the expected class. A child
      // with this id but of another class throws ClassCastException at this assignment rather than
      // yielding null.
      MaterialCheckBox evenCheck = ViewBindings.findChildViewById(rootView, id);
      if (evenCheck == null) {
        break missingId;
      }

      id = R.id.game_container;
      RelativeLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.odd_check;
      MaterialCheckBox oddCheck = ViewBindings.findChildViewById(rootView, id);
      if (oddCheck == null) {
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

      id = R.id.submit_area;
      LinearLayout submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar child is fetched as a plain View because only the ToolbarLayoutBinding built
      // from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before total_amt and total_bd are checked, so the nested binding exists even if
      // a later lookup fails. Anything ToolbarLayoutBinding.bind throws passes straight out of
      // this method.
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

      return new ActivityStrOeBinding((RelativeLayout) rootView, btnAdd, btnSubmit, cartRecyclerView,
          evenCheck, gameContainer, oddCheck, playDate, playTime, point, submitArea, binding_toolbar,
          totalAmt, totalBd);
    }
    // Example: if every lookup up to odd_check succeeds and odd_check is missing, id equals
    // R.id.odd_check, and the message ends with a resource name containing :id/odd_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
