/*
 * Binds the row_notification layout: a RelativeLayout root holding two TextViews and a
 * LinearLayout. Either inflate overload inflates the layout and hands it to bind. bind looks up
 * the three children in field order and builds the instance only if all are present. Otherwise it
 * throws with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class RowNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout notificationTitleSection;

  private RowNotificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView heading, @NonNull LinearLayout notificationTitleSection) {
    this.rootView = rootView;
    this.content = content;
    this.heading = heading;
    this.notificationTitleSection = notificationTitleSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the row has no container layout params and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. The explicit addView
    // attaches it when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of the block with id still set to that view's id. For example, a
    // missing heading stops the search before notification_title_section is looked up.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.notification_title_section;
      // Assigned to LinearLayout, so a view of another type under this id throws a
      // ClassCastException instead of breaking out.
      LinearLayout notificationTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleSection == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new RowNotificationBinding((RelativeLayout) rootView, content, heading,
          notificationTitleSection);
    }
    // The id is resolved to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
