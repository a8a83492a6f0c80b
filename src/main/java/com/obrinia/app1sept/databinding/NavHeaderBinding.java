/*
 * Gives typed access to the nav_header layout: a LinearLayout root holding fourteen LinearLayout
 * entries and three TextViews. inflate turns the layout into views and passes the root to bind.
 * bind fetches the seventeen children by id in a fixed order, and only then calls the private
 * constructor with the root cast to LinearLayout. Every field is final and non-null once built. A
 * layout lacking any of these ids produces a NullPointerException naming the first absent id
 * instead of a binding.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

@SuppressWarnings("all")
public final class NavHeaderBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn_home and the menu_ entries share the LinearLayout type, so the field type alone does not
   * tell them apart; each is tied to its own id in bind.
   */
  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout menuChart;

  @NonNull
  public final LinearLayout menuFnd;

  @NonNull
  public final LinearLayout menuGmRt;

  @NonNull
  public final LinearLayout menuLogout;

  @NonNull
  public final LinearLayout menuMbd;

  @NonNull
  public final LinearLayout menuMpin;

  @NonNull
  public final LinearLayout menuNoticeBord;

  @NonNull
  public final LinearLayout menuSetting;

  @NonNull
  public final LinearLayout menuShareApp;

  @NonNull
  public final LinearLayout menuStmt;

  @NonNull
  public final LinearLayout menuSubmitIdea;

  @NonNull
  public final LinearLayout menuSupport;

  @NonNull
  public final LinearLayout menuVideo;

  /**
   * The three TextView fields come last in bind's lookup order, after all fourteen LinearLayouts.
   */
  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView userid;

  @NonNull
  public final TextView versionCode;

  /**
   * Reached only from bind, after every argument has passed its null check. The arguments follow
   * the same order as the lookups.
   */
  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout menuChart, @NonNull LinearLayout menuFnd,
      @NonNull LinearLayout menuGmRt, @NonNull LinearLayout menuLogout,
      @NonNull LinearLayout menuMbd, @NonNull LinearLayout menuMpin,
      @NonNull LinearLayout menuNoticeBord, @NonNull LinearLayout menuSetting,
      @NonNull LinearLayout menuShareApp, @NonNull LinearLayout menuStmt,
      @NonNull LinearLayout menuSubmitIdea, @NonNull LinearLayout menuSupport,
      @NonNull LinearLayout menuVideo, @NonNull TextView mobile, @NonNull TextView userid,
      @NonNull TextView versionCode) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.menuChart = menuChart;
    this.menuFnd = menuFnd;
    this.menuGmRt = menuGmRt;
    this.menuLogout = menuLogout;
    this.menuMbd = menuMbd;
    this.menuMpin = menuMpin;
    this.menuNoticeBord = menuNoticeBord;
    this.menuSetting = menuSetting;
    this.menuShareApp = menuShareApp;
    this.menuStmt = menuStmt;
    this.menuSubmitIdea = menuSubmitIdea;
    this.menuSupport = menuSupport;
    this.menuVideo = menuVideo;
    this.mobile = mobile;
    this.userid = userid;
    this.versionCode = versionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only. Passing false keeps the inflater from attaching, leaving
    // that to addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the value left after a break is the id whose view was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_home;
      // A null result means no view with this id exists below rootView. Any null breaks out of the
      // block without building the binding.
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.menu_chart;
      LinearLayout menuChart = ViewBindings.findChildViewById(rootView, id);
      if (menuChart == null) {
        break missingId;
      }

      id = R.id.menu_fnd;
      LinearLayout menuFnd = ViewBindings.findChildViewById(rootView, id);
      if (menuFnd == null) {
        break missingId;
      }

      id = R.id.menu_gm_rt;
      LinearLayout menuGmRt = ViewBindings.findChildViewById(rootView, id);
      if (menuGmRt == null) {
        break missingId;
      }

      id = R.id.menu_logout;
      LinearLayout menuLogout = ViewBindings.findChildViewById(rootView, id);
      if (menuLogout == null) {
        break missingId;
      }

      id = R.id.menu_mbd;
      LinearLayout menuMbd = ViewBindings.findChildViewById(rootView, id);
      if (menuMbd == null) {
        break missingId;
      }

      id = R.id.menu_mpin;
      LinearLayout menuMpin = ViewBindings.findChildViewById(rootView, id);
      if (menuMpin == null) {
        break missingId;
      }

      id = R.id.menu_notice_bord;
      LinearLayout menuNoticeBord = ViewBindings.findChildViewById(rootView, id);
      if (menuNoticeBord == null) {
        break missingId;
      }

      id = R.id.menu_setting;
      LinearLayout menuSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuSetting == null) {
        break missingId;
      }

      id = R.id.menu_share_app;
      LinearLayout menuShareApp = ViewBindings.findChildViewById(rootView, id);
      if (menuShareApp == null) {
        break missingId;
      }

      id = R.id.menu_stmt;
      LinearLayout menuStmt = ViewBindings.findChildViewById(rootView, id);
      if (menuStmt == null) {
        break missingId;
      }

      id = R.id.menu_submit_idea;
      LinearLayout menuSubmitIdea = ViewBindings.findChildViewById(rootView, id);
      if (menuSubmitIdea == null) {
        break missingId;
      }

      id = R.id.menu_support;
      LinearLayout menuSupport = ViewBindings.findChildViewById(rootView, id);
      if (menuSupport == null) {
        break missingId;
      }

      id = R.id.menu_video;
      LinearLayout menuVideo = ViewBindings.findChildViewById(rootView, id);
      if (menuVideo == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.userid;
      TextView userid = ViewBindings.findChildViewById(rootView, id);
      if (userid == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws a ClassCastException even
      // when all seventeen children exist.
      return new NavHeaderBinding((LinearLayout) rootView, btnHome, menuChart, menuFnd, menuGmRt,
          menuLogout, menuMbd, menuMpin, menuNoticeBord, menuSetting, menuShareApp, menuStmt,
          menuSubmitIdea, menuSupport, menuVideo, mobile, userid, versionCode);
    }
    // Converts the id to its resource name for the message. With menu_chart and version_code both
    // missing, menu_chart is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
