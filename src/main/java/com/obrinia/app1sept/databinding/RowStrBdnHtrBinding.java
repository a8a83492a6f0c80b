/*
 * Gives typed access to the eight TextViews of the row_str_bdn_htr layout, held under a
 * RelativeLayout root. The two inflate overloads create the views from the layout and defer to
 * bind. bind looks up every child by id in a fixed order and constructs the binding only after all
 * eight are found. getRoot returns the same root that bind received.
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

public final class RowStrBdnHtrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView crdr;

  @NonNull
  public final TextView digit;

  @NonNull
  public final TextView digitTitle;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView pTime;

  @NonNull
  public final TextView playDate;

  @NonNull
  public final TextView point;

  /**
   * Every argument has already been null-checked by bind, the only caller, which keeps each public
   * field non-null.
   */
  private RowStrBdnHtrBinding(@NonNull RelativeLayout rootView, @NonNull TextView balance,
      @NonNull TextView crdr, @NonNull TextView digit, @NonNull TextView digitTitle,
      @NonNull TextView gameName, @NonNull TextView pTime, @NonNull TextView playDate,
      @NonNull TextView point) {
    this.rootView = rootView;
    this.balance = balance;
    this.crdr = crdr;
    this.digit = digit;
    this.digitTitle = digitTitle;
    this.gameName = gameName;
    this.pTime = pTime;
    this.playDate = playDate;
    this.point = point;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStrBdnHtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowStrBdnHtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added with addView below instead,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_str_bdn_htr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStrBdnHtrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block replaces one throw per lookup: any null result breaks to the throw below,
    // with id left at the failing lookup. If balance and crdr are found but digit is not, the
    // exception names digit and the remaining five are never looked up.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.crdr;
      TextView crdr = ViewBindings.findChildViewById(rootView, id);
      if (crdr == null) {
        break missingId;
      }

      id = R.id.digit;
      TextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      id = R.id.digit_title;
      TextView digitTitle = ViewBindings.findChildViewById(rootView, id);
      if (digitTitle == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.p_time;
      TextView pTime = ViewBindings.findChildViewById(rootView, id);
      if (pTime == null) {
        break missingId;
      }

      id = R.id.play_date;
      TextView playDate = ViewBindings.findChildViewById(rootView, id);
      if (playDate == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; passing bind a view of another
      // type throws ClassCastException.
      return new RowStrBdnHtrBinding((RelativeLayout) rootView, balance, crdr, digit, digitTitle,
          gameName, pTime, playDate, point);
    }
    // getResourceName gives the full name of the missing id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
