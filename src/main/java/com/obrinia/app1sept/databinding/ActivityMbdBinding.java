/*
 * Gives typed access to the views of the activity_mbd layout, either by inflating that layout with
 * inflate or by wrapping an already inflated tree with bind. Both inflate overloads end in bind.
 * bind looks up six RelativeLayout children and the toolbar by id, in a fixed order, and passes
 * them to the private constructor. The toolbar view is wrapped in its own ToolbarLayoutBinding. If
 * any id cannot be found, bind throws a NullPointerException naming that id, so every returned
 * instance has all its fields set.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class ActivityMbdBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to RelativeLayout, and is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appCrHtr;

  @NonNull
  public final RelativeLayout appDptHtr;

  @NonNull
  public final RelativeLayout bdHtr;

  @NonNull
  public final RelativeLayout fndRstHtr;

  @NonNull
  public final RelativeLayout jptBdHtr;

  @NonNull
  public final RelativeLayout strBdHtr;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  private ActivityMbdBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appCrHtr,
      @NonNull RelativeLayout appDptHtr, @NonNull RelativeLayout bdHtr,
      @NonNull RelativeLayout fndRstHtr, @NonNull RelativeLayout jptBdHtr,
      @NonNull RelativeLayout strBdHtr, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.appCrHtr = appCrHtr;
    this.appDptHtr = appDptHtr;
    this.bdHtr = bdHtr;
    this.fndRstHtr = fndRstHtr;
    this.jptBdHtr = jptBdHtr;
    this.strBdHtr = strBdHtr;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than parent,
    // which is the view bind needs. parent still supplies the layout params, and the view is
    // attached by hand below.
    View root = inflater.inflate(R.layout.activity_mbd, parent, false);
    if (attachToParent) {
      // parent is declared nullable, but calling with attachToParent true and a null parent throws
      // a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run top to bottom. For example, if app_cr_htr is found but app_dpt_htr is not,
    // the break leaves id at R.id.app_dpt_htr and the later ids are never checked.
    missingId: {
      id = R.id.app_cr_htr;
      RelativeLayout appCrHtr = ViewBindings.findChildViewById(rootView, id);
      if (appCrHtr == null) {
        break missingId;
      }

      id = R.id.app_dpt_htr;
      RelativeLayout appDptHtr = ViewBindings.findChildViewById(rootView, id);
      if (appDptHtr == null) {
        break missingId;
      }

      id = R.id.bd_htr;
      RelativeLayout bdHtr = ViewBindings.findChildViewById(rootView, id);
      if (bdHtr == null) {
        break missingId;
      }

      id = R.id.fnd_rst_htr;
      RelativeLayout fndRstHtr = ViewBindings.findChildViewById(rootView, id);
      if (fndRstHtr == null) {
        break missingId;
      }

      id = R.id.jpt_bd_htr;
      RelativeLayout jptBdHtr = ViewBindings.findChildViewById(rootView, id);
      if (jptBdHtr == null) {
        break missingId;
      }

      id = R.id.str_bd_htr;
      RelativeLayout strBdHtr = ViewBindings.findChildViewById(rootView, id);
      if (strBdHtr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityMbdBinding((RelativeLayout) rootView, appCrHtr, appDptHtr, bdHtr,
          fndRstHtr, jptBdHtr, strBdHtr, binding_toolbar);
    }
    // getResourceName turns the int id into a full name such as "com.obrinia.app1sept:id/bd_htr",
    // which the message below includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
