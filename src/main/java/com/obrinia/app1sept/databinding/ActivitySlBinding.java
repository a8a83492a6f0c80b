/*
 * Holds typed references to the views of the activity_sl layout, which include two
 * MaterialButtons, a RecyclerView, two MaterialCheckBoxes, an EditText, several TextViews and
 * containers, and a nested toolbar binding. The inflate overloads build the tree and pass its root
 * to bind. bind resolves each id among rootView's descendants and stops with a
 * NullPointerException at the first missing one. It then passes all the views to the private
 * constructor. The fields are final and set once, so a binding reflects only the tree it was
 * created from, and getRoot returns that tree's outer RelativeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * ViewBinding for {@link R.layout#activity_sl}.
 */
public final class ActivitySlBinding implements ViewBinding {

    /**
     * Private outer view; bind casts its argument to RelativeLayout, so this binding accepts only
     * trees rooted in that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * btnAdd and btnSubmit share the MaterialButton type and differ only by their ids, btn_add and
     * btn_submit.
     */
    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final MaterialButton btnSubmit;

    /**
     * Typed as RecyclerView so callers can set an adapter and layout manager without a cast; bind
     * throws a ClassCastException if cart_recycler_view is another kind of view.
     */
    @NonNull
    public final RecyclerView cartRecyclerView;

    /**
     * evenCheck and oddCheck are separate MaterialCheckBox views found under even_check and
     * odd_check; nothing in this class links their checked states.
     */
    @NonNull
    public final MaterialCheckBox evenCheck;

    @NonNull
    public final RelativeLayout gameContainer;

    @NonNull
    public final TextView gmsType;

    @NonNull
    public final MaterialCheckBox oddCheck;

    @NonNull
    public final TextView playDate;

    @NonNull
    public final EditText point;

    @NonNull
    public final CardView selectGmsType;

    @NonNull
    public final LinearLayout submitArea;

    /**
     * A nested binding built from the view under the toolbar id, not the raw view itself.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final TextView totalAmt;

    @NonNull
    public final TextView totalBd;

    /**
     * Receives views that bind has already null-checked, and only assigns them.
     */
    private ActivitySlBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnAdd,
            @NonNull MaterialButton btnSubmit,
            @NonNull RecyclerView cartRecyclerView,
            @NonNull MaterialCheckBox evenCheck,
            @NonNull RelativeLayout gameContainer,
            @NonNull TextView gmsType,
            @NonNull MaterialCheckBox oddCheck,
            @NonNull TextView playDate,
            @NonNull EditText point,
            @NonNull CardView selectGmsType,
            @NonNull LinearLayout submitArea,
            @NonNull ToolbarLayoutBinding toolbar,
            @NonNull TextView totalAmt,
            @NonNull TextView totalBd) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnSubmit = btnSubmit;
        this.cartRecyclerView = cartRecyclerView;
        this.evenCheck = evenCheck;
        this.gameContainer = gameContainer;
        this.gmsType = gmsType;
        this.oddCheck = oddCheck;
        this.playDate = playDate;
        this.point = point;
        this.selectGmsType = selectGmsType;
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

    /**
     * Inflates without a parent, so the root is neither attached nor given layout params from a
     * container.
     */
    @NonNull
    public static ActivitySlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ActivitySlBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself, which bind needs as
        // its argument, so attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_sl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySlBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a failure reports that id.
        int id;

        // Lookups follow alphabetical id order starting at btn_add, and the first absent id stops
        // binding.
        id = R.id.btn_add;
        MaterialButton btnAdd = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        // break_missing throws, so no later line runs with btnAdd null.
        if (btnAdd == null) break_missing(rootView, id);

        id = R.id.btn_submit;
        MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) break_missing(rootView, id);

        id = R.id.cart_recycler_view;
        RecyclerView cartRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (cartRecyclerView == null) break_missing(rootView, id);

        id = R.id.even_check;
        MaterialCheckBox evenCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (evenCheck == null) break_missing(rootView, id);

        id = R.id.game_container;
        RelativeLayout gameContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (gameContainer == null) break_missing(rootView, id);

        id = R.id.gms_type;
        TextView gmsType = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (gmsType == null) break_missing(rootView, id);

        id = R.id.odd_check;
        MaterialCheckBox oddCheck = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (oddCheck == null) break_missing(rootView, id);

        id = R.id.play_date;
        TextView playDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (playDate == null) break_missing(rootView, id);

        id = R.id.point;
        EditText point = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (point == null) break_missing(rootView, id);

        id = R.id.select_gms_type;
        CardView selectGmsType = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (selectGmsType == null) break_missing(rootView, id);

        id = R.id.submit_area;
        LinearLayout submitArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (submitArea == null) break_missing(rootView, id);

        id = R.id.toolbar;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        // Checked before ToolbarLayoutBinding.bind, so a missing toolbar is reported under its own
        // id.
        if (toolbarView == null) break_missing(rootView, id);
        ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(toolbarView);

        id = R.id.total_amt;
        TextView totalAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (totalAmt == null) break_missing(rootView, id);

        id = R.id.total_bd;
        TextView totalBd = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (totalBd == null) break_missing(rootView, id);

        // The arguments are positional, and btnAdd and btnSubmit, or evenCheck and oddCheck, share
        // a type, so swapping either pair would still compile but mix up the fields.
        return new ActivitySlBinding(
                (RelativeLayout) rootView,
                btnAdd,
                btnSubmit,
                cartRecyclerView,
                evenCheck,
                gameContainer,
                gmsType,
                oddCheck,
                playDate,
                point,
                selectGmsType,
                submitArea,
                toolbar,
                totalAmt,
                totalBd);
    }

    /**
     * Builds the error text from the id's resource name and throws; it does not return normally.
     */
    @NonNull
    private static RelativeLayout break_missing(
            @NonNull View rootView, int id) {
        // Resource names take the form package:type/entry, so a missing RecyclerView is reported
        // with a name ending in id/cart_recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here stops a layout without a required id at bind time, rather than later when a
        // field is first used.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
