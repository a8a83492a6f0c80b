/*
 * Binds a layout with a RelativeLayout root and a single TextView, walletAm. Either inflate
 * overload hands the new view to bind, which returns a binding holding both views or throws naming
 * wallet_am.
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

public final class WtAmtLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView walletAm;

  private WtAmtLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView walletAm) {
    this.rootView = rootView;
    this.walletAm = walletAm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WtAmtLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WtAmtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root; with true it would return
    // parent, and bind would look up wallet_am there.
    View root = inflater.inflate(R.layout.wt_amt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WtAmtLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With one child the labeled block has a single exit, so id can only be R.id.wallet_am when
    // the throw below runs.
    missingId: {
      id = R.id.wallet_am;
      TextView walletAm = ViewBindings.findChildViewById(rootView, id);
      if (walletAm == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new WtAmtLayoutBinding((RelativeLayout) rootView, walletAm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
