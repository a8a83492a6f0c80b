/*
 * Binds the preview_dialog layout, a CardView root holding sixteen required children. These are
 * button and bar containers; text views for marketName, messages, plyDate, totalAmts, totalBds and
 * the two wlt deduction values; and previewCartRecyclerView. inflate turns the layout resource
 * into views and passes the root to bind, which fetches each child by id and builds one holder
 * whose public final fields the caller uses directly. Every field is non-null once construction
 * succeeds, because bind throws before reaching the constructor if any lookup comes back empty.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class PreviewDialogBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, whose covariant override narrows
   * the return type from View to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout btnCancel;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final RelativeLayout btnSubmit;

  @NonNull
  public final RelativeLayout containerLine;

  @NonNull
  public final RelativeLayout containerLine2;

  @NonNull
  public final LinearLayout ctB;

  @NonNull
  public final TextView marketName;

  @NonNull
  public final TextView messages;

  @NonNull
  public final TextView plyDate;

  /**
   * This RecyclerView is only located here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView previewCartRecyclerView;

  @NonNull
  public final RelativeLayout titleBars;

  @NonNull
  public final TextView totalAmts;

  @NonNull
  public final TextView totalBds;

  @NonNull
  public final TextView wltAfterDeduction;

  @NonNull
  public final TextView wltBeforeDeduction;

  @NonNull
  public final LinearLayout wltInfo;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * was found under the same root.
   */
  private PreviewDialogBinding(@NonNull CardView rootView, @NonNull RelativeLayout btnCancel,
      @NonNull ImageView btnCloseDialog, @NonNull RelativeLayout btnSubmit,
      @NonNull RelativeLayout containerLine, @NonNull RelativeLayout containerLine2,
      @NonNull LinearLayout ctB, @NonNull TextView marketName, @NonNull TextView messages,
      @NonNull TextView plyDate, @NonNull RecyclerView previewCartRecyclerView,
      @NonNull RelativeLayout titleBars, @NonNull TextView totalAmts, @NonNull TextView totalBds,
      @NonNull TextView wltAfterDeduction, @NonNull TextView wltBeforeDeduction,
      @NonNull LinearLayout wltInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseDialog = btnCloseDialog;
    this.btnSubmit = btnSubmit;
    this.containerLine = containerLine;
    this.containerLine2 = containerLine2;
    this.ctB = ctB;
    this.marketName = marketName;
    this.messages = messages;
    this.plyDate = plyDate;
    this.previewCartRecyclerView = previewCartRecyclerView;
    this.titleBars = titleBars;
    this.totalAmts = totalAmts;
    this.totalBds = totalBds;
    this.wltAfterDeduction = wltAfterDeduction;
    this.wltBeforeDeduction = wltBeforeDeduction;
    this.wltInfo = wltInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the three-argument form with a null parent and no attach. The returned root has no
    // container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent; that root is what bind casts to CardView.
    View root = inflater.inflate(R.layout.preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break. The sixteen lookups run in declaration order, and id always holds the one just
    // attempted. For example, if container_line2 is absent, the four earlier lookups pass, id is
    // set to R.id.container_line2, and the null check breaks out. Later ids such as ct_b are then
    // never checked.
    missingId: {
      id = R.id.btn_cancel;
      RelativeLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close_dialog;
      ImageView btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RelativeLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container_line;
      RelativeLayout containerLine = ViewBindings.findChildViewById(rootView, id);
      if (containerLine == null) {
        break missingId;
      }

      id = R.id.container_line2;
      RelativeLayout containerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (containerLine2 == null) {
        break missingId;
      }

      id = R.id.ct_b;
      LinearLayout ctB = ViewBindings.findChildViewById(rootView, id);
      if (ctB == null) {
        break missingId;
      }

      id = R.id.market_name;
      TextView marketName = ViewBindings.findChildViewById(rootView, id);
      if (marketName == null) {
        break missingId;
      }

      id = R.id.messages;
      TextView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.ply_date;
      TextView plyDate = ViewBindings.findChildViewById(rootView, id);
      if (plyDate == null) {
        break missingId;
      }

      id = R.id.preview_cart_recycler_view;
      RecyclerView previewCartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previewCartRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_bars;
      RelativeLayout titleBars = ViewBindings.findChildViewById(rootView, id);
      if (titleBars == null) {
        break missingId;
      }

      id = R.id.total_amts;
      TextView totalAmts = ViewBindings.findChildViewById(rootView, id);
      if (totalAmts == null) {
        break missingId;
      }

      id = R.id.total_bds;
      TextView totalBds = ViewBindings.findChildViewById(rootView, id);
      if (totalBds == null) {
        break missingId;
      }

      id = R.id.wlt_after_deduction;
      TextView wltAfterDeduction = ViewBindings.findChildViewById(rootView, id);
      if (wltAfterDeduction == null) {
        break missingId;
      }

      id = R.id.wlt_before_deduction;
      TextView wltBeforeDeduction = ViewBindings.findChildViewById(rootView, id);
      if (wltBeforeDeduction == null) {
        break missingId;
      }

      id = R.id.wlt_info;
      LinearLayout wltInfo = ViewBindings.findChildViewById(rootView, id);
      if (wltInfo == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups returned non-null. The CardView cast is the
      // last check, so a layout with a different root type throws ClassCastException rather than
      // the missing-view error.
      return new PreviewDialogBinding((CardView) rootView, btnCancel, btnCloseDialog, btnSubmit,
          containerLine, containerLine2, ctB, marketName, messages, plyDate, previewCartRecyclerView,
          titleBars, totalAmts, totalBds, wltAfterDeduction, wltBeforeDeduction, wltInfo);
    }
    // getResourceName returns the full package:type/entry form, which is appended to the fixed
    // message. For example, it gives com.obrinia.app1sept:id/btn_submit when btn_submit is the
    // first id missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
