/*
 * Binds a CardView-rooted dialog containing a title bar, a container, an EditText named wdrAmt and
 * two RelativeLayouts named btnCancel and btnSubmit. Both inflate overloads create the tree and
 * pass it to bind. bind resolves the five children in a fixed order and throws on the first
 * missing id. A caller holding an instance can therefore read the EditText or set listeners on the
 * layouts without null checks.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class WdrDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * The only editable child; this class reads nothing from it, so any parsing or checking of the
   * entered text is left to callers.
   */
  @NonNull
  public final EditText wdrAmt;

  private WdrDialogBinding(@NonNull CardView rootView, @NonNull RelativeLayout btnCancel,
      @NonNull RelativeLayout btnSubmit, @NonNull RelativeLayout container,
      @NonNull RelativeLayout titleBar, @NonNull EditText wdrAmt) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.titleBar = titleBar;
    this.wdrAmt = wdrAmt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WdrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WdrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value equal to the inflated root; with true the inflater
    // would return parent, and bind would search the parent instead.
    View root = inflater.inflate(R.layout.wdr_dialog, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WdrDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If container is absent, btn_cancel and btn_submit have already been found but are dropped.
    // id is left at R.id.container, so the message names container.
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wdr_amt;
      EditText wdrAmt = ViewBindings.findChildViewById(rootView, id);
      if (wdrAmt == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a CardView.
      return new WdrDialogBinding((CardView) rootView, btnCancel, btnSubmit, container, titleBar,
          wdrAmt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
