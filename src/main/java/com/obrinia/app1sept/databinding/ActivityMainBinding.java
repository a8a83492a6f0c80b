/*
 * Gives typed access to the views of the activity_main layout, whose root is a DrawerLayout. The
 * root holds a NavigationView, a FrameLayout, image and text views, and four LinearLayout groups
 * (fnd, mbd, psb, support), each with an ImageView and a TextView. inflate builds the layout and
 * passes the root to bind. bind looks up twenty children in a fixed order and fails on the first
 * missing one with a NullPointerException naming its id. The drawerLayout field is not looked up:
 * it is the root itself, so drawerLayout and getRoot() return the same object.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as DrawerLayout because bind casts the root to it, once for drawerLayout and again when
   * constructing.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Capitalised because it mirrors the id AppBarIcon exactly as written.
   */
  @NonNull
  public final RelativeLayout AppBarIcon;

  @NonNull
  public final ImageView btnMenu;

  /**
   * The same object as rootView and getRoot(); no child lookup fills it, so it cannot be missing.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ktm;

  @NonNull
  public final FrameLayout mainContainers;

  @NonNull
  public final LinearLayout menuFnd;

  @NonNull
  public final ImageView menuFndIcon;

  @NonNull
  public final TextView menuFndTxt;

  @NonNull
  public final RelativeLayout menuHome;

  @NonNull
  public final LinearLayout menuMbd;

  @NonNull
  public final ImageView menuMbdIcon;

  @NonNull
  public final TextView menuMbdTxt;

  @NonNull
  public final LinearLayout menuPsb;

  @NonNull
  public final ImageView menuPsbIcon;

  @NonNull
  public final TextView menuPsbTxt;

  @NonNull
  public final LinearLayout menuSupport;

  @NonNull
  public final ImageView menuSupportIcon;

  @NonNull
  public final TextView menuSupportTxt;

  /**
   * Found by the same child search as the other views, so it must sit below the root DrawerLayout,
   * not be the root.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RelativeLayout wallets;

  @NonNull
  public final TextView wltAmt;

  /**
   * Receives rootView and drawerLayout as one and the same DrawerLayout. It is called only from
   * bind after all twenty lookups succeed.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull RelativeLayout AppBarIcon,
      @NonNull ImageView btnMenu, @NonNull DrawerLayout drawerLayout, @NonNull ImageView ktm,
      @NonNull FrameLayout mainContainers, @NonNull LinearLayout menuFnd,
      @NonNull ImageView menuFndIcon, @NonNull TextView menuFndTxt, @NonNull RelativeLayout menuHome,
      @NonNull LinearLayout menuMbd, @NonNull ImageView menuMbdIcon, @NonNull TextView menuMbdTxt,
      @NonNull LinearLayout menuPsb, @NonNull ImageView menuPsbIcon, @NonNull TextView menuPsbTxt,
      @NonNull LinearLayout menuSupport, @NonNull ImageView menuSupportIcon,
      @NonNull TextView menuSupportTxt, @NonNull NavigationView navView,
      @NonNull RelativeLayout wallets, @NonNull TextView wltAmt) {
    this.rootView = rootView;
    this.AppBarIcon = AppBarIcon;
    this.btnMenu = btnMenu;
    this.drawerLayout = drawerLayout;
    this.ktm = ktm;
    this.mainContainers = mainContainers;
    this.menuFnd = menuFnd;
    this.menuFndIcon = menuFndIcon;
    this.menuFndTxt = menuFndTxt;
    this.menuHome = menuHome;
    this.menuMbd = menuMbd;
    this.menuMbdIcon = menuMbdIcon;
    this.menuMbdTxt = menuMbdTxt;
    this.menuPsb = menuPsb;
    this.menuPsbIcon = menuPsbIcon;
    this.menuPsbTxt = menuPsbTxt;
    this.menuSupport = menuSupport;
    this.menuSupportIcon = menuSupportIcon;
    this.menuSupportTxt = menuSupportTxt;
    this.navView = navView;
    this.wallets = wallets;
    this.wltAmt = wltAmt;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value returned is the DrawerLayout root, not the parent, which
    // bind's cast depends on.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error below.
    int id;
    // The order of checks decides the error. For example, with ktm and wlt_amt both missing, the
    // message names ktm, since it is looked up third.
    missingId: {
      id = R.id.AppBarIcon;
      RelativeLayout AppBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (AppBarIcon == null) {
        break missingId;
      }

      id = R.id.btn_menu;
      ImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence. A missing AppBarIcon or btn_menu is
      // still reported first, but a non-DrawerLayout root throws ClassCastException before ktm or
      // any later id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ktm;
      ImageView ktm = ViewBindings.findChildViewById(rootView, id);
      if (ktm == null) {
        break missingId;
      }

      id = R.id.main_containers;
      FrameLayout mainContainers = ViewBindings.findChildViewById(rootView, id);
      if (mainContainers == null) {
        break missingId;
      }

      // Each group is checked container first, then icon, then label, so a group missing both its
      // icon and label reports the icon.
      id = R.id.menu_fnd;
      LinearLayout menuFnd = ViewBindings.findChildViewById(rootView, id);
      if (menuFnd == null) {
        break missingId;
      }

      id = R.id.menu_fnd_icon;
      ImageView menuFndIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuFndIcon == null) {
        break missingId;
      }

      id = R.id.menu_fnd_txt;
      TextView menuFndTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuFndTxt == null) {
        break missingId;
      }

      id = R.id.menu_home;
      RelativeLayout menuHome = ViewBindings.findChildViewById(rootView, id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.menu_mbd;
      LinearLayout menuMbd = ViewBindings.findChildViewById(rootView, id);
      if (menuMbd == null) {
        break missingId;
      }

      id = R.id.menu_mbd_icon;
      ImageView menuMbdIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuMbdIcon == null) {
        break missingId;
      }

      id = R.id.menu_mbd_txt;
      TextView menuMbdTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuMbdTxt == null) {
        break missingId;
      }

      id = R.id.menu_psb;
      LinearLayout menuPsb = ViewBindings.findChildViewById(rootView, id);
      if (menuPsb == null) {
        break missingId;
      }

      id = R.id.menu_psb_icon;
      ImageView menuPsbIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuPsbIcon == null) {
        break missingId;
      }

      id = R.id.menu_psb_txt;
      TextView menuPsbTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuPsbTxt == null) {
        break missingId;
      }

      id = R.id.menu_support;
      LinearLayout menuSupport = ViewBindings.findChildViewById(rootView, id);
      if (menuSupport == null) {
        break missingId;
      }

      id = R.id.menu_support_icon;
      ImageView menuSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuSupportIcon == null) {
        break missingId;
      }

      id = R.id.menu_support_txt;
      TextView menuSupportTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuSupportTxt == null) {
        break missingId;
      }

      id = R.id.nav_view;
      // findChildViewById looks only at descendants of the root, taking the first match in child
      // order if the id repeats.
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.wallets;
      RelativeLayout wallets = ViewBindings.findChildViewById(rootView, id);
      if (wallets == null) {
        break missingId;
      }

      id = R.id.wlt_amt;
      TextView wltAmt = ViewBindings.findChildViewById(rootView, id);
      if (wltAmt == null) {
        break missingId;
      }

      // Repeats the cast already made for drawerLayout, so by this point it cannot fail.
      return new ActivityMainBinding((DrawerLayout) rootView, AppBarIcon, btnMenu, drawerLayout,
          ktm, mainContainers, menuFnd, menuFndIcon, menuFndTxt, menuHome, menuMbd, menuMbdIcon,
          menuMbdTxt, menuPsb, menuPsbIcon, menuPsbTxt, menuSupport, menuSupportIcon,
          menuSupportTxt, navView, wallets, wltAmt);
    }
    // Yields a name of the form package:id/entry. For example, when only the last lookup fails,
    // the name ends in id/wlt_amt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
