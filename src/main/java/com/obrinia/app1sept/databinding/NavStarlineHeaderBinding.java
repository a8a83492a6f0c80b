/*
 * Binds the nav_starline_header layout: a LinearLayout root with five LinearLayout entries and two
 * TextViews. inflate produces the tree, and bind locates the seven children by id, in field order,
 * before building the immutable binding. The first id that cannot be found ends bind with a
 * NullPointerException carrying that id's resource name.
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
public final class NavStarlineHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnHome;

  @NonNull
  public final LinearLayout menuAboutUs;

  @NonNull
  public final LinearLayout menuLogout;

  @NonNull
  public final LinearLayout menuPrivacyPolicy;

  @NonNull
  public final LinearLayout menuTermAndCondition;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView userid;

  /**
   * Private; the only caller is bind, which supplies the root cast to LinearLayout and seven views
   * already checked for null.
   */
  private NavStarlineHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnHome,
      @NonNull LinearLayout menuAboutUs, @NonNull LinearLayout menuLogout,
      @NonNull LinearLayout menuPrivacyPolicy, @NonNull LinearLayout menuTermAndCondition,
      @NonNull TextView mobile, @NonNull TextView userid) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.menuAboutUs = menuAboutUs;
    this.menuLogout = menuLogout;
    this.menuPrivacyPolicy = menuPrivacyPolicy;
    this.menuTermAndCondition = menuTermAndCondition;
    this.mobile = mobile;
    this.userid = userid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavStarlineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavStarlineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. addView then attaches the root
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.nav_starline_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavStarlineHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block means a lookup returned null. id still holds that lookup's id for
    // the error built after the block.
    missingId: {
      // btn_home, menu_logout, mobile and userid are also looked up by NavHeaderBinding. Each
      // binding searches only beneath the root it was given.
      id = R.id.btn_home;
      LinearLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.menu_about_us;
      LinearLayout menuAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutUs == null) {
        break missingId;
      }

      id = R.id.menu_logout;
      LinearLayout menuLogout = ViewBindings.findChildViewById(rootView, id);
      if (menuLogout == null) {
        break missingId;
      }

      id = R.id.menu_privacy_policy;
      LinearLayout menuPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.menu_term_and_condition;
      LinearLayout menuTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (menuTermAndCondition == null) {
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

      // rootView must be a LinearLayout for this cast to succeed.
      return new NavStarlineHeaderBinding((LinearLayout) rootView, btnHome, menuAboutUs, menuLogout,
          menuPrivacyPolicy, menuTermAndCondition, mobile, userid);
    }
    // If menu_about_us and userid are both missing, the message names menu_about_us, because it is
    // looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
