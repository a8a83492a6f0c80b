/*
 * Holds typed references to the views of the activity_sp layout. These include two
 * MaterialButtons, a RecyclerView, an auto-complete text field, an EditText, several TextViews and
 * containers, and a nested toolbar binding. The inflate overloads create the tree and give its
 * root to bind. bind checks each required id in alphabetical order and throws a
 * NullPointerException at the first missing one. It then stores every view through the private
 * constructor. getRoot returns the outer RelativeLayout that was bound.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

/**
 * ViewBinding for {@link R.layout#activity_sp}.
 */
public final class ActivitySpBinding implements ViewBinding {

    /**
     * Private outer view; the cast in bind means only a RelativeLayout-rooted tree can be bound.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Shares the MaterialButton type with btnSubmit; the two are told apart only by their ids,
     * btn_add and btn_submit.
     */
    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final RecyclerView cartRecyclerView;

    /**
     * Typed as AppCompatAutoCompleteTextView, so callers can give it a suggestion adapter without
     * a cast; bind throws a ClassCastException if digit is a plainer view.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView digit;

    @NonNull
    public final RelativeLayout gameContainer;

    @NonNull
    public final TextView gmsType;

    @NonNull
    public final TextView playDate;

    /**
     * A separate EditText from digit; both take typed input, but only digit has the auto-complete
     * type.
     */
    @NonNull
    public final EditText point;

    @NonNull
    public final CardView selectGmsType;

    @NonNull
    public final LinearLayout submitArea;

    /**
     * A nested binding made by ToolbarLayoutBinding.bind from the view under the toolbar id.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final TextView totalAmt;

    @NonNull
    public final TextView totalBd;

    /**
     * Only stores the references; the null checks have already happened in bind.
     */
    private ActivitySpBinding(
            @NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnAdd,
            @NonNull MaterialButton btnSubmit,
            @NonNull RecyclerView cartRecyclerView,
            @NonNull AppCompatAutoCompleteTextView digit,
            @NonNull RelativeLayout gameContainer,
            @NonNull TextView gmsType,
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
        this.digit = digit;
        this.gameContainer = gameContainer;
        this.gmsType = gmsType;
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

    @NonNull
    public static ActivitySpBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is called.
     */
    @NonNull
    public static ActivitySpBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than the parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.activity_sp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so break_missing reports the id that actually failed.
        int id;

        // The first absent id in this alphabetical order ends binding, and later ids are not
        // checked.
        id = R.id.btn_add;
        MaterialButton btnAdd = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        // break_missing does not return normally, so btnAdd is non-null from here on.
        if (btnAdd == null) break_missing(rootView, id);

        id = R.id.btn_submit;
        MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) break_missing(rootView, id);

        id = R.id.cart_recycler_view;
        RecyclerView cartRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (cartRecyclerView == null) break_missing(rootView, id);

        id = R.id.digit;
        AppCompatAutoCompleteTextView digit = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
        if (digit == null) break_missing(rootView, id);

        id = R.id.game_container;
        RelativeLayout gameContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (gameContainer == null) break_missing(rootView, id);

        id = R.id.gms_type;
        TextView gmsType = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (gmsType == null) break_missing(rootView, id);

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
        // This check runs before the nested bind, so a missing toolbar is reported under the
        // toolbar id.
        if (toolbarView == null) break_missing(rootView, id);
        ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(toolbarView);

        id = R.id.total_amt;
        TextView totalAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (totalAmt == null) break_missing(rootView, id);

        id = R.id.total_bd;
        TextView totalBd = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (totalBd == null) break_missing(rootView, id);

        // Positional arguments: btnAdd and btnSubmit share a type, so swapping them would compile
        // but wire the wrong buttons.
        return new ActivitySpBinding(
                (RelativeLayout) rootView,
                btnAdd,
                btnSubmit,
                cartRecyclerView,
                digit,
                gameContainer,
                gmsType,
                playDate,
                point,
                selectGmsType,
                submitArea,
                toolbar,
                totalAmt,
                totalBd);
    }

    /**
     * Throws after building a message from the id's resource name; it does not return normally.
     */
    @NonNull
    private static RelativeLayout break_missing(
            @NonNull View rootView, int id) {
        // The resource name includes package and type, so a missing digit view is reported with a
        // name ending in id/digit.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing makes a layout without a required id fail as soon as it is bound, not at a
        // later use of a null field.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
