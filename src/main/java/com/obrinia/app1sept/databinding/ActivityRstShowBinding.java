/*
 * Gives typed, non-null references to the views of the activity_rst_show layout, whose root is a
 * DrawerLayout. The inflate overloads build that layout and pass its root to bind. bind finds each
 * required child by id, casts the root for the drawerLayout field and hands everything to the
 * private constructor. The toolbar here is held as a plain RelativeLayout, not as a nested
 * binding.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityRstShowBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView btnMenuNav;

  /**
   * Refers to the same DrawerLayout object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout message;

  @NonNull
  public final RecyclerView mrkRecyclerView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  /**
   * A plain RelativeLayout found by id; its children are not bound here.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityRstShowBinding(@NonNull DrawerLayout rootView, @NonNull ImageView btnMenuNav,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout message,
      @NonNull RecyclerView mrkRecyclerView, @NonNull NavigationView navView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnMenuNav = btnMenuNav;
    this.drawerLayout = drawerLayout;
    this.message = message;
    this.mrkRecyclerView = mrkRecyclerView;
    this.navView = navView;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRstShowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the DrawerLayout root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRstShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the DrawerLayout itself. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rst_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRstShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. For example,
    // it holds R.id.message when btn_menu_nav is found but message is not.
    missingId: {
      id = R.id.btn_menu_nav;
      ImageView btnMenuNav = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuNav == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because it is the drawer itself. This
      // cast runs after btn_menu_nav is found, so a root that is not a DrawerLayout throws
      // ClassCastException before any later view is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.message;
      RelativeLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.mrk_recycler_view;
      RecyclerView mrkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mrkRecyclerView == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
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

      return new ActivityRstShowBinding((DrawerLayout) rootView, btnMenuNav, drawerLayout, message,
          mrkRecyclerView, navView, swipeRefresh, title, toolbar);
    }
    // Names the missing view in the form package:id/message so the failure points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
