/*
 * Holds typed references to the views of the fragment_dashboard layout, so callers need no
 * per-view lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds fifteen child views by id in a fixed order, then passes them to the private constructor
 * with the root cast to RelativeLayout. Every field is final and set once. A layout lacking any of
 * the fifteen ids gives no binding, only a NullPointerException that names the first missing id.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

@SuppressWarnings("all")
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null once construction succeeds, since bind refuses to build a
   * binding when any lookup returns null.
   */
  @NonNull
  public final LinearLayout callAdmin;

  @NonNull
  public final RelativeLayout calls;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout jackpotGame;

  @NonNull
  public final RelativeLayout messageContainer;

  @NonNull
  public final TextView mobileNos;

  @NonNull
  public final RecyclerView mrkRecyclerView;

  @NonNull
  public final RelativeLayout noDataFound;

  @NonNull
  public final LinearLayout numberSection;

  @NonNull
  public final RelativeLayout starLineGame;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView welcomeMessage;

  @NonNull
  public final RelativeLayout whatsapp;

  @NonNull
  public final LinearLayout whatsappAdmin;

  @NonNull
  public final TextView whatsappNos;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout callAdmin, @NonNull RelativeLayout calls, @NonNull LinearLayout content,
      @NonNull RelativeLayout jackpotGame, @NonNull RelativeLayout messageContainer,
      @NonNull TextView mobileNos, @NonNull RecyclerView mrkRecyclerView,
      @NonNull RelativeLayout noDataFound, @NonNull LinearLayout numberSection,
      @NonNull RelativeLayout starLineGame, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView welcomeMessage, @NonNull RelativeLayout whatsapp,
      @NonNull LinearLayout whatsappAdmin, @NonNull TextView whatsappNos) {
    this.rootView = rootView;
    this.callAdmin = callAdmin;
    this.calls = calls;
    this.content = content;
    this.jackpotGame = jackpotGame;
    this.messageContainer = messageContainer;
    this.mobileNos = mobileNos;
    this.mrkRecyclerView = mrkRecyclerView;
    this.noDataFound = noDataFound;
    this.numberSection = numberSection;
    this.starLineGame = starLineGame;
    this.swipeRefresh = swipeRefresh;
    this.welcomeMessage = welcomeMessage;
    this.whatsapp = whatsapp;
    this.whatsappAdmin = whatsappAdmin;
    this.whatsappNos = whatsappNos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. The parent is still passed so the inflater can build
    // layout params for the root, and attachment happens by hand below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a failed lookup it still holds the id that was
    // not found, ready for the error message.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the throw.
    // Only completing all fifteen lookups reaches the return.
    missingId: {
      id = R.id.call_admin;
      // findChildViewById yields null when no view with this id exists under rootView. Its generic
      // result is assigned straight to the declared view type.
      LinearLayout callAdmin = ViewBindings.findChildViewById(rootView, id);
      if (callAdmin == null) {
        break missingId;
      }

      id = R.id.calls;
      RelativeLayout calls = ViewBindings.findChildViewById(rootView, id);
      if (calls == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.jackpot_game;
      RelativeLayout jackpotGame = ViewBindings.findChildViewById(rootView, id);
      if (jackpotGame == null) {
        break missingId;
      }

      id = R.id.message_container;
      RelativeLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.mobile_nos;
      TextView mobileNos = ViewBindings.findChildViewById(rootView, id);
      if (mobileNos == null) {
        break missingId;
      }

      id = R.id.mrk_recycler_view;
      RecyclerView mrkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mrkRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      RelativeLayout noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.number_section;
      LinearLayout numberSection = ViewBindings.findChildViewById(rootView, id);
      if (numberSection == null) {
        break missingId;
      }

      id = R.id.star_line_game;
      RelativeLayout starLineGame = ViewBindings.findChildViewById(rootView, id);
      if (starLineGame == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.welcome_message;
      TextView welcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessage == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      RelativeLayout whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.whatsapp_admin;
      LinearLayout whatsappAdmin = ViewBindings.findChildViewById(rootView, id);
      if (whatsappAdmin == null) {
        break missingId;
      }

      id = R.id.whatsapp_nos;
      TextView whatsappNos = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNos == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type fails here with a
      // ClassCastException, even after every lookup passes.
      return new FragmentDashboardBinding((RelativeLayout) rootView, callAdmin, calls, content,
          jackpotGame, messageContainer, mobileNos, mrkRecyclerView, noDataFound, numberSection,
          starLineGame, swipeRefresh, welcomeMessage, whatsapp, whatsappAdmin, whatsappNos);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry. Lookups run in
    // field order, so if both call_admin and calls are absent the message names call_admin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
