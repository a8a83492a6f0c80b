/*
 * Gives typed access to the views of the activity_psb layout: two ImageView buttons, a filter
 * LinearLayout, a RecyclerView, a title and a toolbar. Both inflate overloads end in bind. bind
 * resolves the six ids below the root and returns an instance holding them, or throws
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

/**
 * Instances exist only after bind finds every view, so no field is null.
 */
public final class ActivityPsbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnView;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final RecyclerView psbRecyclerview;

  @NonNull
  public final TextView title;

  /**
   * The toolbar here is a plain RelativeLayout found by id, not a nested ToolbarLayoutBinding as
   * in ActivityPfBinding, so its children are not bound.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityPsbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnView, @NonNull LinearLayout filter,
      @NonNull RecyclerView psbRecyclerview, @NonNull TextView title,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnView = btnView;
    this.filter = filter;
    this.psbRecyclerview = psbRecyclerview;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_psb, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPsbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The first missing id ends the search. With btn_back present and btn_view absent, the
      // message names R.id.btn_view.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_view;
      ImageView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.filter;
      LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.psb_recyclerview;
      RecyclerView psbRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (psbRecyclerview == null) {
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

      // All six lookups have succeeded. The root cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      return new ActivityPsbBinding((RelativeLayout) rootView, btnBack, btnView, filter,
          psbRecyclerview, title, toolbar);
    }
    // The failing id is turned into its resource name so the message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
