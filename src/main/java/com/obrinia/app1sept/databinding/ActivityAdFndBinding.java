/*
 * Holds typed references to the views of the activity_ad_fnd layout, whose root is a
 * RelativeLayout, so callers need no repeated findViewById calls. Both inflate overloads end in
 * bind, which looks up each required child by id, stops at the first one it cannot find and
 * throws, and otherwise passes every view to the private constructor. The fields are final and set
 * once there, so a binding never points at a partial view tree. A caller inflates or binds once,
 * then uses getRoot as the content view and the public fields for listeners and text.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAdFndBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six btn fields with numeric suffixes are RelativeLayout containers, not Button widgets, so
   * click handling is set on the layout itself; this class attaches no value to the numbers.
   */
  @NonNull
  public final RelativeLayout btn1000;

  @NonNull
  public final RelativeLayout btn10000;

  @NonNull
  public final RelativeLayout btn2000;

  @NonNull
  public final RelativeLayout btn20000;

  @NonNull
  public final RelativeLayout btn500;

  @NonNull
  public final RelativeLayout btn5000;

  @NonNull
  public final ImageView btnBack;

  /**
   * The three LinearLayout rows here each have a matching ApproveCheck and ApproveClose ImageView
   * pair further down; the binding only holds them and does not switch which icon shows.
   */
  @NonNull
  public final LinearLayout btnGooglePay;

  @NonNull
  public final MaterialButton btnPayNow;

  @NonNull
  public final LinearLayout btnPaytm;

  @NonNull
  public final LinearLayout btnPhonePe;

  @NonNull
  public final ImageView googleApproveCheck;

  @NonNull
  public final ImageView googleApproveClose;

  /**
   * offlinepay and onlinepay are plain LinearLayout containers, and their visibility is left to
   * the caller.
   */
  @NonNull
  public final LinearLayout offlinepay;

  @NonNull
  public final LinearLayout onlinepay;

  @NonNull
  public final ImageView paytmApproveCheck;

  @NonNull
  public final ImageView paytmApproveClose;

  @NonNull
  public final ImageView phoneApproveCheck;

  @NonNull
  public final ImageView phoneApproveClose;

  @NonNull
  public final TextView pntTv;

  /**
   * point is an EditText, so its input arrives as text, and any number parsing is done by the
   * caller.
   */
  @NonNull
  public final EditText point;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private, so instances come only from inflate or bind, which pass every argument after checking
   * it is non-null.
   */
  private ActivityAdFndBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btn1000,
      @NonNull RelativeLayout btn10000, @NonNull RelativeLayout btn2000,
      @NonNull RelativeLayout btn20000, @NonNull RelativeLayout btn500,
      @NonNull RelativeLayout btn5000, @NonNull ImageView btnBack,
      @NonNull LinearLayout btnGooglePay, @NonNull MaterialButton btnPayNow,
      @NonNull LinearLayout btnPaytm, @NonNull LinearLayout btnPhonePe,
      @NonNull ImageView googleApproveCheck, @NonNull ImageView googleApproveClose,
      @NonNull LinearLayout offlinepay, @NonNull LinearLayout onlinepay,
      @NonNull ImageView paytmApproveCheck, @NonNull ImageView paytmApproveClose,
      @NonNull ImageView phoneApproveCheck, @NonNull ImageView phoneApproveClose,
      @NonNull TextView pntTv, @NonNull EditText point, @NonNull TextView title,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btn1000 = btn1000;
    this.btn10000 = btn10000;
    this.btn2000 = btn2000;
    this.btn20000 = btn20000;
    this.btn500 = btn500;
    this.btn5000 = btn5000;
    this.btnBack = btnBack;
    this.btnGooglePay = btnGooglePay;
    this.btnPayNow = btnPayNow;
    this.btnPaytm = btnPaytm;
    this.btnPhonePe = btnPhonePe;
    this.googleApproveCheck = googleApproveCheck;
    this.googleApproveClose = googleApproveClose;
    this.offlinepay = offlinepay;
    this.onlinepay = onlinepay;
    this.paytmApproveCheck = paytmApproveCheck;
    this.paytmApproveClose = paytmApproveClose;
    this.phoneApproveCheck = phoneApproveCheck;
    this.phoneApproveClose = phoneApproveClose;
    this.pntTv = pntTv;
    this.point = point;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdFndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, which fits a
    // view handed to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdFndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root rather
    // than parent, which bind needs; parent is still passed so the root gets layout params suited
    // to it.
    View root = inflater.inflate(R.layout.activity_ad_fnd, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout. rootView must be a RelativeLayout, or the
   * cast at the end throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ActivityAdFndBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the exception names
      // only the first; if btn_500 and title are both absent, id stops at R.id.btn_500.
      id = R.id.btn_1000;
      // findChildViewById searches below rootView and its generic result is assigned unchecked, so
      // a view with this id but another type fails with ClassCastException here rather than giving
      // null.
      RelativeLayout btn1000 = ViewBindings.findChildViewById(rootView, id);
      if (btn1000 == null) {
        break missingId;
      }

      id = R.id.btn_10000;
      RelativeLayout btn10000 = ViewBindings.findChildViewById(rootView, id);
      if (btn10000 == null) {
        break missingId;
      }

      id = R.id.btn_2000;
      RelativeLayout btn2000 = ViewBindings.findChildViewById(rootView, id);
      if (btn2000 == null) {
        break missingId;
      }

      id = R.id.btn_20000;
      RelativeLayout btn20000 = ViewBindings.findChildViewById(rootView, id);
      if (btn20000 == null) {
        break missingId;
      }

      id = R.id.btn_500;
      RelativeLayout btn500 = ViewBindings.findChildViewById(rootView, id);
      if (btn500 == null) {
        break missingId;
      }

      id = R.id.btn_5000;
      RelativeLayout btn5000 = ViewBindings.findChildViewById(rootView, id);
      if (btn5000 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_google_pay;
      LinearLayout btnGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (btnGooglePay == null) {
        break missingId;
      }

      id = R.id.btn_pay_now;
      // Typed as MaterialButton, so the layout must use that class or a subclass for this
      // assignment to succeed.
      MaterialButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.btn_paytm;
      LinearLayout btnPaytm = ViewBindings.findChildViewById(rootView, id);
      if (btnPaytm == null) {
        break missingId;
      }

      id = R.id.btn_phone_pe;
      LinearLayout btnPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (btnPhonePe == null) {
        break missingId;
      }

      id = R.id.google_approve_check;
      ImageView googleApproveCheck = ViewBindings.findChildViewById(rootView, id);
      if (googleApproveCheck == null) {
        break missingId;
      }

      id = R.id.google_approve_close;
      ImageView googleApproveClose = ViewBindings.findChildViewById(rootView, id);
      if (googleApproveClose == null) {
        break missingId;
      }

      id = R.id.offlinepay;
      LinearLayout offlinepay = ViewBindings.findChildViewById(rootView, id);
      if (offlinepay == null) {
        break missingId;
      }

      id = R.id.onlinepay;
      LinearLayout onlinepay = ViewBindings.findChildViewById(rootView, id);
      if (onlinepay == null) {
        break missingId;
      }

      id = R.id.paytm_approve_check;
      ImageView paytmApproveCheck = ViewBindings.findChildViewById(rootView, id);
      if (paytmApproveCheck == null) {
        break missingId;
      }

      id = R.id.paytm_approve_close;
      ImageView paytmApproveClose = ViewBindings.findChildViewById(rootView, id);
      if (paytmApproveClose == null) {
        break missingId;
      }

      id = R.id.phone_approve_check;
      ImageView phoneApproveCheck = ViewBindings.findChildViewById(rootView, id);
      if (phoneApproveCheck == null) {
        break missingId;
      }

      id = R.id.phone_approve_close;
      ImageView phoneApproveClose = ViewBindings.findChildViewById(rootView, id);
      if (phoneApproveClose == null) {
        break missingId;
      }

      id = R.id.pnt_tv;
      TextView pntTv = ViewBindings.findChildViewById(rootView, id);
      if (pntTv == null) {
        break missingId;
      }

      id = R.id.point;
      EditText point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null.
      return new ActivityAdFndBinding((RelativeLayout) rootView, btn1000, btn10000, btn2000,
          btn20000, btn500, btn5000, btnBack, btnGooglePay, btnPayNow, btnPaytm, btnPhonePe,
          googleApproveCheck, googleApproveClose, offlinepay, onlinepay, paytmApproveCheck,
          paytmApproveClose, phoneApproveCheck, phoneApproveClose, pntTv, point, title, toolbar);
    }
    // Turns the int id into its full resource name, of the form package:id/btn_500, so the message
    // names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch only other exception types will not
    // intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
