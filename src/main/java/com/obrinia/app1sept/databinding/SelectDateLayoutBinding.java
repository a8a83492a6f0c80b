/*
 * Gives typed access to the select_date_layout layout: a MaterialCardView holding four rows named
 * first to fourth, each bound as a LinearLayout plus two TextViews. The inflate overloads create
 * the views and pass the root to bind. bind looks up all twelve children by id and constructs the
 * binding only when every one is found. Lookups, fields and constructor arguments follow
 * alphabetical order of the names, so the fourth row's views come before the second's.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.card.MaterialCardView;

public final class SelectDateLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dFirst;

  @NonNull
  public final TextView dFirstDay;

  /**
   * Each row is bound as its own LinearLayout alongside its two TextViews, so the whole row as
   * well as its texts is reachable from the binding.
   */
  @NonNull
  public final LinearLayout dFirstRow;

  @NonNull
  public final TextView dFourth;

  @NonNull
  public final TextView dFourthDay;

  @NonNull
  public final LinearLayout dFourthRow;

  @NonNull
  public final TextView dSecond;

  @NonNull
  public final TextView dSecondDay;

  @NonNull
  public final LinearLayout dSecondRow;

  @NonNull
  public final TextView dThird;

  @NonNull
  public final TextView dThirdDay;

  @NonNull
  public final LinearLayout dThirdRow;

  /**
   * Takes the twelve children in the same alphabetical order bind finds them; swapping two
   * same-typed arguments would still compile but bind the wrong views.
   */
  private SelectDateLayoutBinding(@NonNull MaterialCardView rootView, @NonNull TextView dFirst,
      @NonNull TextView dFirstDay, @NonNull LinearLayout dFirstRow, @NonNull TextView dFourth,
      @NonNull TextView dFourthDay, @NonNull LinearLayout dFourthRow, @NonNull TextView dSecond,
      @NonNull TextView dSecondDay, @NonNull LinearLayout dSecondRow, @NonNull TextView dThird,
      @NonNull TextView dThirdDay, @NonNull LinearLayout dThirdRow) {
    this.rootView = rootView;
    this.dFirst = dFirst;
    this.dFirstDay = dFirstDay;
    this.dFirstRow = dFirstRow;
    this.dFourth = dFourth;
    this.dFourthDay = dFourthDay;
    this.dFourthRow = dFourthRow;
    this.dSecond = dSecond;
    this.dSecondDay = dSecondDay;
    this.dSecondRow = dSecondRow;
    this.dThird = dThird;
    this.dThirdDay = dThirdDay;
    this.dThirdRow = dThirdRow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the card is returned detached, without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.select_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the twelve lookups sets id first; on the first null the break skips the rest and id
    // names that view. If only d_second_row is missing, the eight lookups before it succeed, the
    // three after it never run, and the message names d_second_row.
    missingId: {
      id = R.id.d_first;
      TextView dFirst = ViewBindings.findChildViewById(rootView, id);
      if (dFirst == null) {
        break missingId;
      }

      id = R.id.d_first_day;
      TextView dFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (dFirstDay == null) {
        break missingId;
      }

      id = R.id.d_first_row;
      // Row containers are declared LinearLayout; a view with this id of another type makes the
      // assignment throw ClassCastException.
      LinearLayout dFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (dFirstRow == null) {
        break missingId;
      }

      id = R.id.d_fourth;
      TextView dFourth = ViewBindings.findChildViewById(rootView, id);
      if (dFourth == null) {
        break missingId;
      }

      id = R.id.d_fourth_day;
      TextView dFourthDay = ViewBindings.findChildViewById(rootView, id);
      if (dFourthDay == null) {
        break missingId;
      }

      id = R.id.d_fourth_row;
      LinearLayout dFourthRow = ViewBindings.findChildViewById(rootView, id);
      if (dFourthRow == null) {
        break missingId;
      }

      id = R.id.d_second;
      TextView dSecond = ViewBindings.findChildViewById(rootView, id);
      if (dSecond == null) {
        break missingId;
      }

      id = R.id.d_second_day;
      TextView dSecondDay = ViewBindings.findChildViewById(rootView, id);
      if (dSecondDay == null) {
        break missingId;
      }

      id = R.id.d_second_row;
      LinearLayout dSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (dSecondRow == null) {
        break missingId;
      }

      id = R.id.d_third;
      TextView dThird = ViewBindings.findChildViewById(rootView, id);
      if (dThird == null) {
        break missingId;
      }

      id = R.id.d_third_day;
      TextView dThirdDay = ViewBindings.findChildViewById(rootView, id);
      if (dThirdDay == null) {
        break missingId;
      }

      id = R.id.d_third_row;
      LinearLayout dThirdRow = ViewBindings.findChildViewById(rootView, id);
      if (dThirdRow == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a MaterialCardView, the type getRoot returns.
      return new SelectDateLayoutBinding((MaterialCardView) rootView, dFirst, dFirstDay, dFirstRow,
          dFourth, dFourthDay, dFourthRow, dSecond, dSecondDay, dSecondRow, dThird, dThirdDay,
          dThirdRow);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
