/*
 * inflate builds the view tree from toolbar_layout and passes it to bind. bind looks up the three
 * children by id and wraps them together with the root. Callers then use the public fields instead
 * of findViewById. The root is cast to LinearLayout, so the top element of the layout must stay
 * one.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

/**
 * Binds layout toolbar_layout, the toolbar included as "toolbar": btnBack, title and amt, all
 * required.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amt;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView title;

  private ToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView amt,
      @NonNull ImageView btnBack, @NonNull TextView title) {
    this.rootView = rootView;
    this.amt = amt;
    this.btnBack = btnBack;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the XML root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachment off and added by hand, so the parent's layout
    // parameters apply, and bind gets the inflated root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The children are checked in the order amt, btn_back, then title, and id is set before each
    // lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.amt;
      TextView amt = ViewBindings.findChildViewById(rootView, id);
      if (amt == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarLayoutBinding((LinearLayout) rootView, amt, btnBack, title);
    }
    // getResourceName gives the full "package:type/name" form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
