/*
 * Gives typed access to the five TextViews of the row_psb layout under its RelativeLayout root.
 * Both inflate overloads inflate the layout and pass the root to bind, which looks up each
 * required child by id and builds the binding through the private constructor; bind also works
 * alone on a view inflated elsewhere. A binding exists only when all five children were found, so
 * its fields are never null.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class RowPsbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentAmt;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView particular;

  @NonNull
  public final TextView previousAmt;

  @NonNull
  public final TextView transactionAmt;

  private RowPsbBinding(@NonNull RelativeLayout rootView, @NonNull TextView currentAmt,
      @NonNull TextView dateTime, @NonNull TextView particular, @NonNull TextView previousAmt,
      @NonNull TextView transactionAmt) {
    this.rootView = rootView;
    this.currentAmt = currentAmt;
    this.dateTime = dateTime;
    this.particular = particular;
    this.previousAmt = previousAmt;
    this.transactionAmt = transactionAmt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPsbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters; attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_psb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPsbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id: with
    // current_amt found but date_time absent, the message names date_time. Only the first missing
    // id in this order is reported.
    missingId: {
      id = R.id.current_amt;
      TextView currentAmt = ViewBindings.findChildViewById(rootView, id);
      if (currentAmt == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.particular;
      TextView particular = ViewBindings.findChildViewById(rootView, id);
      if (particular == null) {
        break missingId;
      }

      id = R.id.previous_amt;
      TextView previousAmt = ViewBindings.findChildViewById(rootView, id);
      if (previousAmt == null) {
        break missingId;
      }

      id = R.id.transaction_amt;
      TextView transactionAmt = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmt == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a root of another type throws ClassCastException here.
      return new RowPsbBinding((RelativeLayout) rootView, currentAmt, dateTime, particular,
          previousAmt, transactionAmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
