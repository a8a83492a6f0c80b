/*
 * Binds the activity_htp layout, whose RelativeLayout root must contain a TextView with id link;
 * inflate builds the tree and defers to bind, which throws a NullPointerException naming that id
 * when the view is absent.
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

public final class ActivityHtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView link;

  private ActivityHtpBinding(@NonNull RelativeLayout rootView, @NonNull TextView link) {
    this.rootView = rootView;
    this.link = link;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back for bind; attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_htp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtpBinding bind(@NonNull View rootView) {
    int id = R.id.link;
    TextView link = ViewBindings.findChildViewById(rootView, id);
    // With a single required view, the failure path is written inline rather than through a
    // labelled block, and it reports the id's full resource name.
    if (link == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityHtpBinding((RelativeLayout) rootView, link);
  }
}
