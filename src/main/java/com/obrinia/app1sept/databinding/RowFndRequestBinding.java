/*
 * Binds the row_fnd_request layout, whose root is a CardView. It keeps ten child views as fields:
 * five TextViews, four RelativeLayouts and one ImageView. The inflate overloads create the view
 * and hand it to bind. bind checks every child by id in a fixed order and builds the instance only
 * when all ten are found. Otherwise it throws with the name of the first missing id.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class RowFndRequestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amt;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final RelativeLayout dateTimeD;

  @NonNull
  public final RelativeLayout gameTypes;

  @NonNull
  public final RelativeLayout ids;

  @NonNull
  public final RelativeLayout lines;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView option;

  @NonNull
  public final TextView txnId;

  /**
   * Private, so instances come only from bind, which has already verified that none of these
   * arguments is null.
   */
  private RowFndRequestBinding(@NonNull CardView rootView, @NonNull TextView amt,
      @NonNull TextView dateTime, @NonNull RelativeLayout dateTimeD,
      @NonNull RelativeLayout gameTypes, @NonNull RelativeLayout ids,
      @NonNull RelativeLayout lines, @NonNull TextView message, @NonNull ImageView messageIcon,
      @NonNull TextView option, @NonNull TextView txnId) {
    this.rootView = rootView;
    this.amt = amt;
    this.dateTime = dateTime;
    this.dateTimeD = dateTimeD;
    this.gameTypes = gameTypes;
    this.ids = ids;
    this.lines = lines;
    this.message = message;
    this.messageIcon = messageIcon;
    this.option = option;
    this.txnId = txnId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFndRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params come only from the layout itself, and the caller
    // must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFndRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the inflater apply the parent's layout
    // params. An explicit addView follows only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_fnd_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFndRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in the order the fields are declared. The labeled block lets every failure
    // share the single throw after it, with id naming the view that was missing.
    missingId: {
      id = R.id.amt;
      TextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.date_time_d;
      // The four RelativeLayout children are typed by their declared field type. If the view found
      // under one of these ids is some other type, the assignment throws a ClassCastException
      // instead of breaking out.
      RelativeLayout dateTimeD = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeD == null) {
        break missingId;
      }

      id = R.id.game_types;
      RelativeLayout gameTypes = ViewBindings.findChildViewById(rootView, id);
      if (gameTypes == null) {
        break missingId;
      }

      id = R.id.ids;
      RelativeLayout ids = ViewBindings.findChildViewById(rootView, id);
      if (ids == null) {
        break missingId;
      }

      id = R.id.lines;
      RelativeLayout lines = ViewBindings.findChildViewById(rootView, id);
      if (lines == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_icon;
      // messageIcon is the only ImageView in the row. It is checked like the others, so its
      // absence also aborts the bind.
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.option;
      TextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.txn_id;
      TextView txnId = ViewBindings.findChildViewById(rootView, id);
      if (txnId == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The cast requires the root of
      // the inflated layout to be a CardView.
      return new RowFndRequestBinding((CardView) rootView, amt, dateTime, dateTimeD, gameTypes, ids,
          lines, message, messageIcon, option, txnId);
    }
    // id holds the first id whose lookup returned null, and its resource name is put into the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
