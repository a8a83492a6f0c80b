/*
 * Holds direct references to ten views of the activity_str_bd layout, among them a RecyclerView, a
 * SwipeRefreshLayout, two MaterialButtons and an ImageView. Here toolbar is an ordinary
 * RelativeLayout found by ID, not an included layout with its own binding. inflate builds the tree
 * from the layout, and bind checks every ID in turn, throwing a NullPointerException that names
 * the first one missing. Only a full set of views reaches the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityStrBdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bdHistoryRecyclerView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrev;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final RelativeLayout notFound;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  /**
   * A plain RelativeLayout; no nested binding is made for it, so any children it has must be
   * reached through this view.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityStrBdBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bdHistoryRecyclerView, @NonNull RelativeLayout bottomBar,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrev,
      @NonNull LinearLayout filter, @NonNull RelativeLayout notFound,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.bdHistoryRecyclerView = bdHistoryRecyclerView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.filter = filter;
    this.notFound = notFound;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrBdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout root for bind; a given
    // parent only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_str_bd, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrBdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this block to the error code, with id holding the ID that was
    // not found.
    missingId: {
      id = R.id.bd_history_recycler_view;
      RecyclerView bdHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bdHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // This ID and btnPrev are camel case, unlike the underscore IDs around them; the order still
      // follows the field names, so btnBack is checked before btnNext.
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      MaterialButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.not_found;
      RelativeLayout notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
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

      // Reached only when all ten lookups succeed; the root cast throws ClassCastException if the
      // top view is not a RelativeLayout.
      return new ActivityStrBdBinding((RelativeLayout) rootView, bdHistoryRecyclerView, bottomBar,
          btnBack, btnNext, btnPrev, filter, notFound, swipeRefresh, title, toolbar);
    }
    // Turns the failing numeric ID into its resource name so the message is readable, for example
    // one ending in id/not_found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
