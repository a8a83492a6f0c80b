/*
 * Binds the views of the activity_jpt_dbj layout to typed fields. Either inflate overload builds
 * the tree and hands its root to bind. bind resolves twelve required children by id, in
 * alphabetical order, and binds the toolbar child into its own ToolbarLayoutBinding. It then
 * passes everything to the private constructor. A missing child ends bind with a
 * NullPointerException whose message names that id, so callers never receive a binding with an
 * empty field. The fields are final and tie each binding to the single tree it was built from.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityJptDbjBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final RecyclerView cartRecyclerView;

    @NonNull
    public final RelativeLayout gameContainer;

    /**
     * leftDigit and rightDigit are both AppCompatAutoCompleteTextView. They are found under
     * left_digit and right_digit, and no further setup happens here.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView leftDigit;

    @NonNull
    public final TextView playDate;

    @NonNull
    public final EditText point;

    @NonNull
    public final AppCompatAutoCompleteTextView rightDigit;

    @NonNull
    public final LinearLayout submitArea;

    /**
     * Holds the nested binding built from the toolbar view, so the toolbar's own children are
     * reached through it rather than through a raw view.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final TextView totalAmt;

    @NonNull
    public final TextView totalBd;

    private ActivityJptDbjBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
            @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
            @NonNull RelativeLayout gameContainer, @NonNull AppCompatAutoCompleteTextView leftDigit,
            @NonNull TextView playDate, @NonNull EditText point,
            @NonNull AppCompatAutoCompleteTextView rightDigit, @NonNull LinearLayout submitArea,
            @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView totalAmt, @NonNull TextView totalBd) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnSubmit = btnSubmit;
        this.cartRecyclerView = cartRecyclerView;
        this.gameContainer = gameContainer;
        this.leftDigit = leftDigit;
        this.playDate = playDate;
        this.point = point;
        this.rightDigit = rightDigit;
        this.submitArea = submitArea;
        this.toolbar = toolbar;
        this.totalAmt = totalAmt;
        this.totalBd = totalBd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJptDbjBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without container layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJptDbjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout root and not the parent.
        // A given parent still supplies layout params, and bind always receives the real root.
        View root = inflater.inflate(R.layout.activity_jpt_dbj, parent, false);
        if (attachToParent) {
            // Attaching here keeps the return value the layout root. A null parent with
            // attachToParent true throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJptDbjBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Each step stores its id before the lookup and breaks on the first null, which fixes
        // which id is reported. With left_digit and submit_area both missing, left_digit is named
        // because it is checked earlier.
        missingId: {
            id = R.id.btn_add;
            MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cart_recycler_view;
            RecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (cartRecyclerView == null) {
                break missingId;
            }

            id = R.id.game_container;
            RelativeLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameContainer == null) {
                break missingId;
            }

            id = R.id.left_digit;
            AppCompatAutoCompleteTextView leftDigit = ViewBindings.findChildViewById(rootView, id);
            if (leftDigit == null) {
                break missingId;
            }

            id = R.id.play_date;
            TextView playDate = ViewBindings.findChildViewById(rootView, id);
            if (playDate == null) {
                break missingId;
            }

            id = R.id.point;
            EditText point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = R.id.right_digit;
            AppCompatAutoCompleteTextView rightDigit = ViewBindings.findChildViewById(rootView, id);
            if (rightDigit == null) {
                break missingId;
            }

            id = R.id.submit_area;
            LinearLayout submitArea = ViewBindings.findChildViewById(rootView, id);
            if (submitArea == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar binding is built before total_amt and total_bd are checked. A later miss
            // throws away this binding along with the lookups already done.
            ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

            id = R.id.total_amt;
            TextView totalAmt = ViewBindings.findChildViewById(rootView, id);
            if (totalAmt == null) {
                break missingId;
            }

            id = R.id.total_bd;
            TextView totalBd = ViewBindings.findChildViewById(rootView, id);
            if (totalBd == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new ActivityJptDbjBinding((RelativeLayout) rootView, btnAdd, btnSubmit,
                    cartRecyclerView, gameContainer, leftDigit, playDate, point, rightDigit,
                    submitArea, binding_toolbar, totalAmt, totalBd);
        }
        // Control arrives only through a break, so id is the lookup that failed. getResourceName
        // supplies its package:type/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
