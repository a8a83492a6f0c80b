/*
 * Binds the views of the activity_jodi_family layout to typed fields, so callers do not have to
 * look up ids again. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required child by id, turns the toolbar child into its own ToolbarLayoutBinding,
 * and then calls the private constructor with every result. If any child is missing, bind stops
 * with a NullPointerException that names the id, so an instance exists only when all nine children
 * were found. The fields are final and set once, so each binding stays tied to the one tree it was
 * built from.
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

public final class ActivityJodiFamilyBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and returned only through getRoot, as the ViewBinding
     * contract requires.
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
    public final AppCompatAutoCompleteTextView digit;

    @NonNull
    public final RelativeLayout gameContainer;

    @NonNull
    public final TextView playDate;

    @NonNull
    public final EditText point;

    @NonNull
    public final LinearLayout submitArea;

    /**
     * Holds the nested binding built from the toolbar view, not the view itself, so the toolbar's
     * children are reached through this object.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    private ActivityJodiFamilyBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
            @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
            @NonNull AppCompatAutoCompleteTextView digit, @NonNull RelativeLayout gameContainer,
            @NonNull TextView playDate, @NonNull EditText point, @NonNull LinearLayout submitArea,
            @NonNull ToolbarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnSubmit = btnSubmit;
        this.cartRecyclerView = cartRecyclerView;
        this.digit = digit;
        this.gameContainer = gameContainer;
        this.playDate = playDate;
        this.point = point;
        this.submitArea = submitArea;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJodiFamilyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root takes no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJodiFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // the parent. A given parent still supplies layout params, and bind always receives the
        // real root.
        View root = inflater.inflate(R.layout.activity_jodi_family, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps the return value the layout root. With attachToParent true
            // and a null parent, this call throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJodiFamilyBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in alphabetical order of the id names, and each one stores its id before it
        // is tried. When several children are missing, only the first is reported: with both
        // btn_add and point absent, the message names btn_add.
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

            id = R.id.digit;
            AppCompatAutoCompleteTextView digit = ViewBindings.findChildViewById(rootView, id);
            if (digit == null) {
                break missingId;
            }

            id = R.id.game_container;
            RelativeLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameContainer == null) {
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
            // Only a non-null view reaches ToolbarLayoutBinding.bind, because a missing toolbar
            // has already broken out of the block above.
            ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActivityJodiFamilyBinding((RelativeLayout) rootView, btnAdd, btnSubmit, cartRecyclerView,
                    digit, gameContainer, playDate, point, submitArea, binding_toolbar);
        }
        // Control gets here only through a break, so id still holds the lookup that failed.
        // getResourceName turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
