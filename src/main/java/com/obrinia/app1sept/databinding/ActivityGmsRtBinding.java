/*
 * Binds the activity_gms_rt layout: a RelativeLayout root holding an ImageView, three
 * RecyclerViews, a TextView and a RelativeLayout under the toolbar id. inflate builds the tree and
 * passes it to bind, which finds each of the six children by id and builds the binding only when
 * none is missing. Otherwise it throws with the missing id's resource name.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;

public final class ActivityGmsRtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView jptGameRatio;

  @NonNull
  public final RecyclerView mainGameRatio;

  @NonNull
  public final RecyclerView starlineGameRatio;

  @NonNull
  public final TextView title;

  /**
   * Unlike the toolbar in ActivityGmsBinding, this one is stored as a plain RelativeLayout with no
   * nested binding.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityGmsRtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView jptGameRatio, @NonNull RecyclerView mainGameRatio,
      @NonNull RecyclerView starlineGameRatio, @NonNull TextView title,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.jptGameRatio = jptGameRatio;
    this.mainGameRatio = mainGameRatio;
    this.starlineGameRatio = starlineGameRatio;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGmsRtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGmsRtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root; parent only supplies layout
    // params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_gms_rt, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGmsRtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out here with id still set to the failing id; the return is reached
    // only when all six views exist.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.jpt_game_ratio;
      RecyclerView jptGameRatio = ViewBindings.findChildViewById(rootView, id);
      if (jptGameRatio == null) {
        break missingId;
      }

      id = R.id.main_game_ratio;
      RecyclerView mainGameRatio = ViewBindings.findChildViewById(rootView, id);
      if (mainGameRatio == null) {
        break missingId;
      }

      id = R.id.starline_game_ratio;
      RecyclerView starlineGameRatio = ViewBindings.findChildViewById(rootView, id);
      if (starlineGameRatio == null) {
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

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ActivityGmsRtBinding((RelativeLayout) rootView, btnBack, jptGameRatio,
          mainGameRatio, starlineGameRatio, title, toolbar);
    }
    // Example: if only starline_game_ratio is absent, the first three lookups pass, id holds
    // R.id.starline_game_ratio, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
