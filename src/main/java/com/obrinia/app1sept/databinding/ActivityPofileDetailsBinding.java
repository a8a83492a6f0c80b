/*
 * Gives typed access to the views of the activity_pofile_details layout: five RelativeLayout rows
 * whose ids start with add_ and two TextViews, passwords and userids. inflate builds the tree and
 * delegates to bind. bind resolves every id below the root and throws with the first absent id's
 * name. Otherwise it returns an instance that only holds the found references.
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

/**
 * Built only by bind after all seven child lookups succeed, so each field is non-null.
 */
public final class ActivityPofileDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five add_*_details rows are held as RelativeLayout, so each lookup must find a view of a
   * type assignable to it.
   */
  @NonNull
  public final RelativeLayout addAddressDetails;

  @NonNull
  public final RelativeLayout addBankDetails;

  @NonNull
  public final RelativeLayout addGooglePayDetails;

  @NonNull
  public final RelativeLayout addPaytmDetails;

  @NonNull
  public final RelativeLayout addPhonePeDetails;

  /**
   * passwords and userids reuse the ids found in ActivityProfileBinding. Lookups search only below
   * the root passed to bind, so each binding resolves its own copies even if both trees exist at
   * once.
   */
  @NonNull
  public final TextView passwords;

  @NonNull
  public final TextView userids;

  private ActivityPofileDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addAddressDetails, @NonNull RelativeLayout addBankDetails,
      @NonNull RelativeLayout addGooglePayDetails, @NonNull RelativeLayout addPaytmDetails,
      @NonNull RelativeLayout addPhonePeDetails, @NonNull TextView passwords,
      @NonNull TextView userids) {
    this.rootView = rootView;
    this.addAddressDetails = addAddressDetails;
    this.addBankDetails = addBankDetails;
    this.addGooglePayDetails = addGooglePayDetails;
    this.addPaytmDetails = addPaytmDetails;
    this.addPhonePeDetails = addPhonePeDetails;
    this.passwords = passwords;
    this.userids = userids;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPofileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPofileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so the inflater returns the new root for bind rather than
    // the parent. The parent is still passed for layout params.
    View root = inflater.inflate(R.layout.activity_pofile_details, parent, false);
    if (attachToParent) {
      // This call dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPofileDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups stop at the first missing id. With add_address_details present and
      // add_bank_details absent, id stays at R.id.add_bank_details for the message.
      id = R.id.add_address_details;
      RelativeLayout addAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addAddressDetails == null) {
        break missingId;
      }

      id = R.id.add_bank_details;
      RelativeLayout addBankDetails = ViewBindings.findChildViewById(rootView, id);
      if (addBankDetails == null) {
        break missingId;
      }

      id = R.id.add_google_pay_details;
      RelativeLayout addGooglePayDetails = ViewBindings.findChildViewById(rootView, id);
      if (addGooglePayDetails == null) {
        break missingId;
      }

      id = R.id.add_paytm_details;
      RelativeLayout addPaytmDetails = ViewBindings.findChildViewById(rootView, id);
      if (addPaytmDetails == null) {
        break missingId;
      }

      id = R.id.add_phone_pe_details;
      RelativeLayout addPhonePeDetails = ViewBindings.findChildViewById(rootView, id);
      if (addPhonePeDetails == null) {
        break missingId;
      }

      id = R.id.passwords;
      TextView passwords = ViewBindings.findChildViewById(rootView, id);
      if (passwords == null) {
        break missingId;
      }

      id = R.id.userids;
      TextView userids = ViewBindings.findChildViewById(rootView, id);
      if (userids == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a layout with another root type throws
      // ClassCastException at this point.
      return new ActivityPofileDetailsBinding((RelativeLayout) rootView, addAddressDetails,
          addBankDetails, addGooglePayDetails, addPaytmDetails, addPhonePeDetails, passwords,
          userids);
    }
    // The id is turned into its resource name so the NullPointerException message reads as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
