/*
 * Gives typed access to the views of the activity_profile layout: eight RelativeLayout rows and
 * two TextViews, passwords and userids. Both inflate overloads end in bind. bind resolves each id
 * below the root in a fixed order and builds the instance only if all ten are found. Otherwise it
 * throws NullPointerException naming the first id that is absent.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

/**
 * The constructor is private and called only at the end of bind, so a held instance has every
 * field set.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Eight of the ten fields are RelativeLayout rows; each lookup needs a view of a type assignable
   * to the declared field type.
   */
  @NonNull
  public final RelativeLayout gameRates;

  @NonNull
  public final RelativeLayout generateMpin;

  @NonNull
  public final RelativeLayout howToPlay;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final RelativeLayout noticeBoardRules;

  @NonNull
  public final TextView passwords;

  @NonNull
  public final RelativeLayout profile;

  @NonNull
  public final RelativeLayout referToEarn;

  @NonNull
  public final RelativeLayout settings;

  @NonNull
  public final TextView userids;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gameRates, @NonNull RelativeLayout generateMpin,
      @NonNull RelativeLayout howToPlay, @NonNull RelativeLayout logout,
      @NonNull RelativeLayout noticeBoardRules, @NonNull TextView passwords,
      @NonNull RelativeLayout profile, @NonNull RelativeLayout referToEarn,
      @NonNull RelativeLayout settings, @NonNull TextView userids) {
    this.rootView = rootView;
    this.gameRates = gameRates;
    this.generateMpin = generateMpin;
    this.howToPlay = howToPlay;
    this.logout = logout;
    this.noticeBoardRules = noticeBoardRules;
    this.passwords = passwords;
    this.profile = profile;
    this.referToEarn = referToEarn;
    this.settings = settings;
    this.userids = userids;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached because with attachToRoot true the inflater returns the
    // parent and bind would look in the wrong view. The parent is passed only for layout params.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // Attaching calls the parent directly, so attachToParent true with a null parent ends in
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checks run in declaration order and end at the first miss. A layout lacking both logout
      // and settings reports R.id.logout only.
      id = R.id.game_rates;
      RelativeLayout gameRates = ViewBindings.findChildViewById(rootView, id);
      if (gameRates == null) {
        break missingId;
      }

      id = R.id.generate_mpin;
      RelativeLayout generateMpin = ViewBindings.findChildViewById(rootView, id);
      if (generateMpin == null) {
        break missingId;
      }

      id = R.id.how_to_play;
      RelativeLayout howToPlay = ViewBindings.findChildViewById(rootView, id);
      if (howToPlay == null) {
        break missingId;
      }

      id = R.id.logout;
      RelativeLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.notice_board_rules;
      RelativeLayout noticeBoardRules = ViewBindings.findChildViewById(rootView, id);
      if (noticeBoardRules == null) {
        break missingId;
      }

      // passwords and userids share their ids with ActivityPofileDetailsBinding. Each lookup stays
      // inside the root passed here, so the two bindings never mix their views.
      id = R.id.passwords;
      TextView passwords = ViewBindings.findChildViewById(rootView, id);
      if (passwords == null) {
        break missingId;
      }

      id = R.id.profile;
      RelativeLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.refer_to_earn;
      RelativeLayout referToEarn = ViewBindings.findChildViewById(rootView, id);
      if (referToEarn == null) {
        break missingId;
      }

      id = R.id.settings;
      RelativeLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.userids;
      TextView userids = ViewBindings.findChildViewById(rootView, id);
      if (userids == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast fails with ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityProfileBinding((RelativeLayout) rootView, gameRates, generateMpin,
          howToPlay, logout, noticeBoardRules, passwords, profile, referToEarn, settings, userids);
    }
    // The id left by the failed step is turned into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A caller that wants to survive a mismatched layout must catch NullPointerException, not a
    // checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
