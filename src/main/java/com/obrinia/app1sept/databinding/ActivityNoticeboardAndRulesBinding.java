/*
 * Gives typed access to the activity_noticeboard_and_rules layout: a back ImageView, two
 * TextViews, four WebViews and the toolbar. Here the toolbar is a plain RelativeLayout found by
 * id, with no nested binding. inflate always routes through bind, which tries the eight ids in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class ActivityNoticeboardAndRulesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView contactInfo;

  /**
   * bind only locates the four WebViews and loads nothing into them; any content has to be
   * supplied by the caller.
   */
  @NonNull
  public final WebView jackpotInformation;

  @NonNull
  public final WebView noticeInformation;

  @NonNull
  public final WebView starlineInformation;

  @NonNull
  public final TextView title;

  /**
   * Typed as RelativeLayout, so the views inside the toolbar are not exposed through this binding.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final WebView wdrInformation;

  private ActivityNoticeboardAndRulesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView contactInfo,
      @NonNull WebView jackpotInformation, @NonNull WebView noticeInformation,
      @NonNull WebView starlineInformation, @NonNull TextView title,
      @NonNull RelativeLayout toolbar, @NonNull WebView wdrInformation) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contactInfo = contactInfo;
    this.jackpotInformation = jackpotInformation;
    this.noticeInformation = noticeInformation;
    this.starlineInformation = starlineInformation;
    this.title = title;
    this.toolbar = toolbar;
    this.wdrInformation = wdrInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeboardAndRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeboardAndRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, while
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_noticeboard_and_rules, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeboardAndRulesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if btn_back and contact_info are found but jackpot_information is not, the
    // break leaves id at R.id.jackpot_information, and the other WebViews are never looked up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.contact_info;
      TextView contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.jackpot_information;
      WebView jackpotInformation = ViewBindings.findChildViewById(rootView, id);
      if (jackpotInformation == null) {
        break missingId;
      }

      id = R.id.notice_information;
      WebView noticeInformation = ViewBindings.findChildViewById(rootView, id);
      if (noticeInformation == null) {
        break missingId;
      }

      id = R.id.starline_information;
      WebView starlineInformation = ViewBindings.findChildViewById(rootView, id);
      if (starlineInformation == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up directly as a RelativeLayout. A different view class under id
      // toolbar therefore throws ClassCastException on assignment.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wdr_information;
      WebView wdrInformation = ViewBindings.findChildViewById(rootView, id);
      if (wdrInformation == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityNoticeboardAndRulesBinding((RelativeLayout) rootView, btnBack,
          contactInfo, jackpotInformation, noticeInformation, starlineInformation, title, toolbar,
          wdrInformation);
    }
    // Turns the int id into a name such as "com.obrinia.app1sept:id/wdr_information" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
