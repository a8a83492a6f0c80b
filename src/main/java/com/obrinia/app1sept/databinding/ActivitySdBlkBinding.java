/*
 * Holds typed references to the views of the activity_sd_blk layout, so callers reach them through
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required id in turn, casts each result to its field type, and
 * stops with a NullPointerException naming the first id it cannot find. On success bind hands
 * every view to the private constructor, which stores them in final fields, and getRoot returns
 * the outer RelativeLayout for the caller to attach or show. The toolbar is kept as a nested
 * ToolbarLayoutBinding built from the view found under the toolbar id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding for {@link R.layout#activity_sd_blk}.
 */
public final class ActivitySdBlkBinding implements ViewBinding {

    /**
     * The layout's outer view, private and reachable only through getRoot; bind casts whatever
     * root it is given to this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * One of the CardViews btnZero through btnNine, found under btn_zero to btn_nine; each has a
     * TextView field with the same word in its name, such as eightPlay for this one.
     */
    @NonNull
    public final CardView btnEight;

    @NonNull
    public final CardView btnFive;

    @NonNull
    public final CardView btnFour;

    @NonNull
    public final CardView btnNine;

    @NonNull
    public final CardView btnOne;

    @NonNull
    public final CardView btnSeven;

    @NonNull
    public final CardView btnSix;

    /**
     * The only MaterialButton in this binding; bind fails with a ClassCastException if the view
     * under btn_submit has another type.
     */
    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final CardView btnTree;

    @NonNull
    public final CardView btnTwo;

    @NonNull
    public final CardView btnZero;

    @NonNull
    public final TextView eightPlay;

    @NonNull
    public final TextView fivePlay;

    @NonNull
    public final TextView fourPlay;

    /**
     * A RelativeLayout child found under game_container, separate from the private root even
     * though both have the same type.
     */
    @NonNull
    public final RelativeLayout gameContainer;

    @NonNull
    public final TextView gmsType;

    @NonNull
    public final TextView ninePlay;

    @NonNull
    public final TextView onePlay;

    @NonNull
    public final TextView playDate;

    /**
     * The only EditText here; its type lets callers read and set its text without a cast.
     */
    @NonNull
    public final EditText point;

    @NonNull
    public final CardView selectGmsType;

    @NonNull
    public final TextView sevenPlay;

    @NonNull
    public final TextView sixPlay;

    @NonNull
    public final LinearLayout submitArea;

    /**
     * A nested binding rather than a plain view, built in bind from the view found under the
     * toolbar id.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final TextView totalAmt;

    @NonNull
    public final TextView totalBd;

    @NonNull
    public final TextView treePlay;

    @NonNull
    public final TextView twoPlay;

    @NonNull
    public final TextView zeroPlay;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor itself does no checks and only stores the references.
     */
    private ActivitySdBlkBinding(
            @NonNull RelativeLayout rootView,
            @NonNull CardView btnEight,
            @NonNull CardView btnFive,
            @NonNull CardView btnFour,
            @NonNull CardView btnNine,
            @NonNull CardView btnOne,
            @NonNull CardView btnSeven,
            @NonNull CardView btnSix,
            @NonNull MaterialButton btnSubmit,
            @NonNull CardView btnTree,
            @NonNull CardView btnTwo,
            @NonNull CardView btnZero,
            @NonNull TextView eightPlay,
            @NonNull TextView fivePlay,
            @NonNull TextView fourPlay,
            @NonNull RelativeLayout gameContainer,
            @NonNull TextView gmsType,
            @NonNull TextView ninePlay,
            @NonNull TextView onePlay,
            @NonNull TextView playDate,
            @NonNull EditText point,
            @NonNull CardView selectGmsType,
            @NonNull TextView sevenPlay,
            @NonNull TextView sixPlay,
            @NonNull LinearLayout submitArea,
            @NonNull ToolbarLayoutBinding toolbar,
            @NonNull TextView totalAmt,
            @NonNull TextView totalBd,
            @NonNull TextView treePlay,
            @NonNull TextView twoPlay,
            @NonNull TextView zeroPlay) {
        this.rootView = rootView;
        this.btnEight = btnEight;
        this.btnFive = btnFive;
        this.btnFour = btnFour;
        this.btnNine = btnNine;
        this.btnOne = btnOne;
        this.btnSeven = btnSeven;
        this.btnSix = btnSix;
        this.btnSubmit = btnSubmit;
        this.btnTree = btnTree;
        this.btnTwo = btnTwo;
        this.btnZero = btnZero;
        this.eightPlay = eightPlay;
        this.fivePlay = fivePlay;
        this.fourPlay = fourPlay;
        this.gameContainer = gameContainer;
        this.gmsType = gmsType;
        this.ninePlay = ninePlay;
        this.onePlay = onePlay;
        this.playDate = playDate;
        this.point = point;
        this.selectGmsType = selectGmsType;
        this.sevenPlay = sevenPlay;
        this.sixPlay = sixPlay;
        this.submitArea = submitArea;
        this.toolbar = toolbar;
        this.totalAmt = totalAmt;
        this.totalBd = totalBd;
        this.treePlay = treePlay;
        this.twoPlay = twoPlay;
        this.zeroPlay = zeroPlay;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, so repeated calls give one object.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout params
     * from a container and is not attached anywhere.
     */
    @NonNull
    public static ActivitySdBlkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_sd_blk and binds it; when attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static ActivitySdBlkBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attaching, so a non-null parent only supplies layout params and
        // the inflater returns the layout root itself; with true it would return the parent, which
        // bind cannot use as the root.
        View root = inflater.inflate(R.layout.activity_sd_blk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attaching, so when attachToParent is true the fields refer to
        // views that are already inside parent.
        return bind(root);
    }

    /**
     * Binds an existing view tree; rootView must be a RelativeLayout, because the cast in the
     * final return throws a ClassCastException otherwise.
     */
    @NonNull
    public static ActivitySdBlkBinding bind(@NonNull View rootView) {
        // Reused for every lookup so that, on failure, break_missing receives exactly the id that
        // was not found.
        int id;

        // Lookups run in alphabetical order of id, so when several views are missing only the
        // first is reported; if btn_eight and zero_play are both absent, the message names
        // btn_eight.
        id = R.id.btn_eight;
        // findChildViewById searches the descendants of rootView, not rootView itself, and the
        // cast throws if the view found has another type.
        CardView btnEight = (CardView) ViewBindings.findChildViewById(rootView, id);
        // break_missing does not return normally, so no later line runs with a null reference, and
        // its return value is not needed.
        if (btnEight == null) break_missing(rootView, id);

        id = R.id.btn_five;
        CardView btnFive = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (btnFive == null) break_missing(rootView, id);

        id = R.id.btn_four;
        CardView btnFour = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (btnFour == null) break_missing(rootView, id);

        id = R.id.btn_nine;
        CardView btnNine = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (btnNine == null) break_missing(rootView, id);

        id = R.id.btn_one;
        CardView btnOne = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (btnOne == null) break_missing(rootView, id);

        id = R.id.btn_seven;
        CardView btnSeven = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (btnSeven == null) break_missing(rootView, id);

        id = R.id.btn_six;
        CardView btnSix = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (btnSix == null) break_missing(rootView, id);

        id = R.id.btn_submit;
        MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) break_missing(rootView, id);

        id = R.id.btn_tree;
        CardView btnTree = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (btnTree == null) break_missing(rootView, id);

        id = R.id.btn_two;
        CardView btnTwo = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (btnTwo == null) break_missing(rootView, id);

        id = R.id.btn_zero;
        CardView btnZero = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (btnZero == null) break_missing(rootView, id);

        id = R.id.eight_play;
        TextView eightPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (eightPlay == null) break_missing(rootView, id);

        id = R.id.five_play;
        TextView fivePlay = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (fivePlay == null) break_missing(rootView, id);

        id = R.id.four_play;
        TextView fourPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (fourPlay == null) break_missing(rootView, id);

        id = R.id.game_container;
        RelativeLayout gameContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (gameContainer == null) break_missing(rootView, id);

        id = R.id.gms_type;
        TextView gmsType = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (gmsType == null) break_missing(rootView, id);

        id = R.id.nine_play;
        TextView ninePlay = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (ninePlay == null) break_missing(rootView, id);

        id = R.id.one_play;
        TextView onePlay = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (onePlay == null) break_missing(rootView, id);

        id = R.id.play_date;
        TextView playDate = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (playDate == null) break_missing(rootView, id);

        id = R.id.point;
        EditText point = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (point == null) break_missing(rootView, id);

        id = R.id.select_gms_type;
        CardView selectGmsType = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (selectGmsType == null) break_missing(rootView, id);

        id = R.id.seven_play;
        TextView sevenPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sevenPlay == null) break_missing(rootView, id);

        id = R.id.six_play;
        TextView sixPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sixPlay == null) break_missing(rootView, id);

        id = R.id.submit_area;
        LinearLayout submitArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (submitArea == null) break_missing(rootView, id);

        // Fetched as an untyped View because it is handed whole to ToolbarLayoutBinding.bind
        // instead of being stored directly.
        id = R.id.toolbar;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        // The check comes before the nested bind, so a missing toolbar is reported here under the
        // toolbar id.
        if (toolbarView == null) break_missing(rootView, id);
        ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(toolbarView);

        id = R.id.total_amt;
        TextView totalAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (totalAmt == null) break_missing(rootView, id);

        id = R.id.total_bd;
        TextView totalBd = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (totalBd == null) break_missing(rootView, id);

        id = R.id.tree_play;
        TextView treePlay = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (treePlay == null) break_missing(rootView, id);

        id = R.id.two_play;
        TextView twoPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (twoPlay == null) break_missing(rootView, id);

        id = R.id.zero_play;
        TextView zeroPlay = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (zeroPlay == null) break_missing(rootView, id);

        // Every local is non-null here; the arguments are positional and many share a type, so
        // swapping two CardViews or TextViews would still compile but wire the wrong fields.
        return new ActivitySdBlkBinding(
                (RelativeLayout) rootView,
                btnEight, btnFive, btnFour, btnNine,
                btnOne, btnSeven, btnSix, btnSubmit,
                btnTree, btnTwo, btnZero,
                eightPlay, fivePlay, fourPlay,
                gameContainer, gmsType,
                ninePlay, onePlay, playDate, point,
                selectGmsType, sevenPlay, sixPlay,
                submitArea, toolbar,
                totalAmt, totalBd,
                treePlay, twoPlay, zeroPlay);
    }

    /**
     * Turns an id into its resource name for the error message and throws; it does not return
     * normally.
     */
    @NonNull
    private static RelativeLayout break_missing(
            @NonNull View rootView, int id) {
        // getResourceName gives the full package:type/entry name, so a missing btn_eight is
        // reported as a name ending in id/btn_eight.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here makes a layout that lacks a required id fail at inflate or bind time,
        // instead of yielding a binding with null fields.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
