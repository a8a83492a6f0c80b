/*
 * Binds the row_bdn_htr layout, a CardView root holding ten text views and three LinearLayout
 * containers named win, loss and pending. inflate creates the views from the layout resource and
 * passes the root to bind. bind checks each of the thirteen ids in turn and builds the holder only
 * when all are present. Nothing here chooses between win, loss and pending; they are plain fields
 * like the rest.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class RowBdnHtrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bdDates;

  @NonNull
  public final TextView bdIds;

  @NonNull
  public final TextView digit;

  @NonNull
  public final TextView gameType;

  /**
   * loss, pending and win are LinearLayout groups rather than text views. Each is looked up and
   * held on its own, so all three must exist in every bound row, whatever their visibility.
   */
  @NonNull
  public final LinearLayout loss;

  @NonNull
  public final TextView lossMessage;

  @NonNull
  public final TextView mrkNames;

  @NonNull
  public final LinearLayout pending;

  @NonNull
  public final TextView point;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final TextView trDateTimes;

  @NonNull
  public final TextView warningMessage;

  @NonNull
  public final LinearLayout win;

  /**
   * The parameter order matches the alphabetical order of the fields and of the lookups in bind.
   * Adding a view means changing the field, this constructor and bind together.
   */
  private RowBdnHtrBinding(@NonNull CardView rootView, @NonNull TextView bdDates,
      @NonNull TextView bdIds, @NonNull TextView digit, @NonNull TextView gameType,
      @NonNull LinearLayout loss, @NonNull TextView lossMessage, @NonNull TextView mrkNames,
      @NonNull LinearLayout pending, @NonNull TextView point, @NonNull TextView successMessage,
      @NonNull TextView trDateTimes, @NonNull TextView warningMessage, @NonNull LinearLayout win) {
    this.rootView = rootView;
    this.bdDates = bdDates;
    this.bdIds = bdIds;
    this.digit = digit;
    this.gameType = gameType;
    this.loss = loss;
    this.lossMessage = lossMessage;
    this.mrkNames = mrkNames;
    this.pending = pending;
    this.point = point;
    this.successMessage = successMessage;
    this.trDateTimes = trDateTimes;
    this.warningMessage = warningMessage;
    this.win = win;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBdnHtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBdnHtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens in the next step, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_bdn_htr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBdnHtrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first and then tests the lookup, so the break carries out the id
    // that failed. For example, with bd_dates, bd_ids and digit present but game_type absent, id
    // ends as R.id.game_type and checking stops there; loss through win are not examined.
    missingId: {
      id = R.id.bd_dates;
      TextView bdDates = ViewBindings.findChildViewById(rootView, id);
      if (bdDates == null) {
        break missingId;
      }

      id = R.id.bd_ids;
      TextView bdIds = ViewBindings.findChildViewById(rootView, id);
      if (bdIds == null) {
        break missingId;
      }

      id = R.id.digit;
      TextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      id = R.id.game_type;
      TextView gameType = ViewBindings.findChildViewById(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.loss;
      LinearLayout loss = ViewBindings.findChildViewById(rootView, id);
      if (loss == null) {
        break missingId;
      }

      id = R.id.loss_message;
      TextView lossMessage = ViewBindings.findChildViewById(rootView, id);
      if (lossMessage == null) {
        break missingId;
      }

      id = R.id.mrk_names;
      TextView mrkNames = ViewBindings.findChildViewById(rootView, id);
      if (mrkNames == null) {
        break missingId;
      }

      id = R.id.pending;
      LinearLayout pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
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

      id = R.id.tr_date_times;
      TextView trDateTimes = ViewBindings.findChildViewById(rootView, id);
      if (trDateTimes == null) {
        break missingId;
      }

      id = R.id.warning_message;
      TextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.win;
      LinearLayout win = ViewBindings.findChildViewById(rootView, id);
      if (win == null) {
        break missingId;
      }

      // The CardView cast is applied only after every lookup succeeds. A wrong root type with all
      // children present therefore fails here with ClassCastException instead of the missing-view
      // message.
      return new RowBdnHtrBinding((CardView) rootView, bdDates, bdIds, digit, gameType, loss,
          lossMessage, mrkNames, pending, point, successMessage, trDateTimes, warningMessage, win);
    }
    // In the case above, the message ends with com.obrinia.app1sept:id/game_type, the resource
    // entry of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
