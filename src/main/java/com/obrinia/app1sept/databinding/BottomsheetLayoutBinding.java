/*
 * Binds the bottomsheet_layout layout to four RelativeLayout descendants; its root is a
 * MaterialCardView rather than the RelativeLayout used by the other bindings. inflate builds the
 * tree and passes it to bind. bind resolves the four IDs in order and constructs the binding only
 * if all are present, otherwise it throws naming the first missing ID.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.card.MaterialCardView;

public final class BottomsheetLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as MaterialCardView, narrowing the View type declared by ViewBinding, so
   * callers get card methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout amazonPay;

  @NonNull
  public final RelativeLayout googlePay;

  @NonNull
  public final RelativeLayout paytm;

  @NonNull
  public final RelativeLayout phonePay;

  /**
   * Only bind calls this, once all four lookups succeed, so none of the fields is null.
   */
  private BottomsheetLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout amazonPay, @NonNull RelativeLayout googlePay,
      @NonNull RelativeLayout paytm, @NonNull RelativeLayout phonePay) {
    this.rootView = rootView;
    this.amazonPay = amazonPay;
    this.googlePay = googlePay;
    this.paytm = paytm;
    this.phonePay = phonePay;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; with attachToParent true it is then added to parent, which
    // must be non-null.
    View root = inflater.inflate(R.layout.bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.amazon_pay;
      RelativeLayout amazonPay = ViewBindings.findChildViewById(rootView, id);
      if (amazonPay == null) {
        break missingId;
      }

      id = R.id.google_pay;
      RelativeLayout googlePay = ViewBindings.findChildViewById(rootView, id);
      if (googlePay == null) {
        break missingId;
      }

      id = R.id.paytm;
      RelativeLayout paytm = ViewBindings.findChildViewById(rootView, id);
      if (paytm == null) {
        break missingId;
      }

      id = R.id.phone_pay;
      RelativeLayout phonePay = ViewBindings.findChildViewById(rootView, id);
      if (phonePay == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; a different root type fails
      // here with ClassCastException.
      return new BottomsheetLayoutBinding((MaterialCardView) rootView, amazonPay, googlePay, paytm,
          phonePay);
    }
    // id names the first of the four IDs that failed to resolve, in full package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
