/*
 * Binds the row_acstmt layout, a RelativeLayout holding five text views: description, referenceId,
 * status, trAmt and trDate. A row's texts can then be set through fields rather than repeated
 * findViewById calls. inflate produces the view tree and delegates to bind, which resolves the
 * five children in order and stops at the first missing one with a NullPointerException naming it.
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

public final class RowAcstmtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView referenceId;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView trAmt;

  @NonNull
  public final TextView trDate;

  private RowAcstmtBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
      @NonNull TextView referenceId, @NonNull TextView status, @NonNull TextView trAmt,
      @NonNull TextView trDate) {
    this.rootView = rootView;
    this.description = description;
    this.referenceId = referenceId;
    this.status = status;
    this.trAmt = trAmt;
    this.trDate = trDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAcstmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout params matching that parent but
   * is not added to it. With true, it is added immediately through addView, which then requires a
   * non-null parent.
   */
  @NonNull
  public static RowAcstmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_acstmt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAcstmtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if the layout has description and reference_id but no status, the first two
    // lookups succeed, id becomes R.id.status, and the null check breaks out. The exception then
    // names status, and tr_amt and tr_date are never looked up.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.reference_id;
      TextView referenceId = ViewBindings.findChildViewById(rootView, id);
      if (referenceId == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tr_amt;
      TextView trAmt = ViewBindings.findChildViewById(rootView, id);
      if (trAmt == null) {
        break missingId;
      }

      id = R.id.tr_date;
      TextView trDate = ViewBindings.findChildViewById(rootView, id);
      if (trDate == null) {
        break missingId;
      }

      return new RowAcstmtBinding((RelativeLayout) rootView, description, referenceId, status,
          trAmt, trDate);
    }
    // The resource name comes from the same Resources the view was inflated with, so the message
    // shows the entry name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
