/*
 * Binds the notification_layout_all layout. inflate creates its view tree and passes the root to
 * bind, which looks up four required children (body, notificationTime, title, titles) by id and
 * stores them with the RelativeLayout root in final fields. Callers then use those fields instead
 * of repeating lookups, and getRoot returns the view to place in a container. A root of another
 * type, or any absent id, stops binding with an exception.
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

public final class NotificationLayoutAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titles;

  private NotificationLayoutAllBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull TextView notificationTime, @NonNull TextView title,
      @NonNull LinearLayout titles) {
    this.rootView = rootView;
    this.body = body;
    this.notificationTime = notificationTime;
    this.title = title;
    this.titles = titles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached;
    // the caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params, and attaching is always done by the
    // explicit addView below. Passing attachToParent true with a null parent therefore fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.notification_layout_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.notification_time;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titles;
      LinearLayout titles = ViewBindings.findChildViewById(rootView, id);
      if (titles == null) {
        break missingId;
      }

      return new NotificationLayoutAllBinding((RelativeLayout) rootView, body, notificationTime,
          title, titles);
    }
    // This is reached only through a break, and id then holds the first lookup that returned null.
    // For example, a missing notification_time gives a message ending in
    // com.obrinia.app1sept:id/notification_time, and title and titles are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
