/*
 * Gives typed access to the seven TextViews of the row_tr_htr layout, whose root is a CardView
 * rather than a RelativeLayout. The inflate overloads create the views and delegate to bind. bind
 * finds each child by id, throws on the first one missing, and otherwise passes all of them to the
 * private constructor. getRoot returns that CardView.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class RowTrHtrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView failedMessage;

  @NonNull
  public final TextView pendingMessage;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final TextView trDates;

  @NonNull
  public final TextView transactionDetails;

  @NonNull
  public final TextView txiId;

  /**
   * Reached only from bind, after every child has passed its null check, so no public field is
   * ever null.
   */
  private RowTrHtrBinding(@NonNull CardView rootView, @NonNull TextView failedMessage,
      @NonNull TextView pendingMessage, @NonNull TextView point,
      @NonNull TextView successMessage, @NonNull TextView trDates,
      @NonNull TextView transactionDetails, @NonNull TextView txiId) {
    this.rootView = rootView;
    this.failedMessage = failedMessage;
    this.pendingMessage = pendingMessage;
    this.point = point;
    this.successMessage = successMessage;
    this.trDates = trDates;
    this.transactionDetails = transactionDetails;
    this.txiId = txiId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrHtrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrHtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching even when attachToParent is true; the addView below
    // attaches instead, so a null parent with true fails there.
    View root = inflater.inflate(R.layout.row_tr_htr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrHtrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so a break carries the missing view's id to the throw. With
    // failed_message and pending_message found but point absent, the message names point and the
    // last four lookups never run.
    missingId: {
      id = R.id.failed_message;
      TextView failedMessage = ViewBindings.findChildViewById(rootView, id);
      if (failedMessage == null) {
        break missingId;
      }

      id = R.id.pending_message;
      TextView pendingMessage = ViewBindings.findChildViewById(rootView, id);
      if (pendingMessage == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.success_message;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.tr_dates;
      TextView trDates = ViewBindings.findChildViewById(rootView, id);
      if (trDates == null) {
        break missingId;
      }

      id = R.id.transaction_details;
      TextView transactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetails == null) {
        break missingId;
      }

      id = R.id.txi_id;
      TextView txiId = ViewBindings.findChildViewById(rootView, id);
      if (txiId == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView, matching getRoot's type; another root type
      // throws ClassCastException.
      return new RowTrHtrBinding((CardView) rootView, failedMessage, pendingMessage, point,
          successMessage, trDates, transactionDetails, txiId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
