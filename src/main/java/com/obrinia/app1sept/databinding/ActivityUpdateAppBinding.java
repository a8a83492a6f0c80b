/*
 * Gives typed, final references to the five required children of the activity_update_app layout
 * and to its RelativeLayout root. inflate builds the tree without attaching it during inflation,
 * adds it to the parent only when asked, and passes the root to bind. bind looks up btn_install,
 * progress_bar, progress_value, u_date and whats_new in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityUpdateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnInstall;

  /**
   * Held as the ProgressBar itself; this class sets no progress or maximum, so those come from the
   * layout or from callers.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView uDate;

  @NonNull
  public final TextView whatsNew;

  private ActivityUpdateAppBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnInstall, @NonNull ProgressBar progressBar,
      @NonNull TextView progressValue, @NonNull TextView uDate, @NonNull TextView whatsNew) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.progressBar = progressBar;
    this.progressValue = progressValue;
    this.uDate = uDate;
    this.whatsNew = whatsNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what reaches bind. Adding it to the parent
    // is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // If u_date and whats_new are both missing, the error names u_date, because lookups stop at
    // the first null.
    missingId: {
      id = R.id.btn_install;
      MaterialButton btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_value;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.u_date;
      TextView uDate = ViewBindings.findChildViewById(rootView, id);
      if (uDate == null) {
        break missingId;
      }

      id = R.id.whats_new;
      TextView whatsNew = ViewBindings.findChildViewById(rootView, id);
      if (whatsNew == null) {
        break missingId;
      }

      // The root cast is applied only here, so a root of another type fails with
      // ClassCastException after every lookup has passed.
      return new ActivityUpdateAppBinding((RelativeLayout) rootView, btnInstall, progressBar,
          progressValue, uDate, whatsNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
