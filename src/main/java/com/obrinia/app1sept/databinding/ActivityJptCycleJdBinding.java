/*
 * Binds the views of the activity_jpt_cycle_jd layout to typed fields. An inflate call creates the
 * tree and passes its root to bind. bind looks up twelve required children in alphabetical order
 * of their ids, wraps the toolbar child in its own ToolbarLayoutBinding, and passes everything to
 * the private constructor. Any missing child ends bind with a NullPointerException naming that id,
 * so a returned binding always has every field filled. The fields are final, so a binding always
 * refers to the one tree it was built from.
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

public final class ActivityJptCycleJdBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and returned through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnAdd;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final RecyclerView cartRecyclerView;

    /**
     * Both digit fields are AppCompatAutoCompleteTextView. They are found under the ids
     * close_digit and open_digit, and no further setup happens here.
     */
    @NonNull
    public final AppCompatAutoCompleteTextView closeDigit;

    @NonNull
    public final RelativeLayout gameContainer;

    @NonNull
    public final AppCompatAutoCompleteTextView openDigit;

    @NonNull
    public final TextView playDate;

    @NonNull
    public final EditText point;

    @NonNull
    public final LinearLayout submitArea;

    /**
     * Holds the nested binding built from the toolbar view, not the view, so the toolbar's
     * children are reached through it.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    @NonNull
    public final TextView totalAmt;

    @NonNull
    public final TextView totalBd;

    private ActivityJptCycleJdBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAdd,
            @NonNull MaterialButton btnSubmit, @NonNull RecyclerView cartRecyclerView,
            @NonNull AppCompatAutoCompleteTextView closeDigit, @NonNull RelativeLayout gameContainer,
            @NonNull AppCompatAutoCompleteTextView openDigit, @NonNull TextView playDate,
            @NonNull EditText point, @NonNull LinearLayout submitArea,
            @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView totalAmt, @NonNull TextView totalBd) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnSubmit = btnSubmit;
        this.cartRecyclerView = cartRecyclerView;
        this.closeDigit = closeDigit;
        this.gameContainer = gameContainer;
        this.openDigit = openDigit;
        this.playDate = playDate;
        this.point = point;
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
    public static ActivityJptCycleJdBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJptCycleJdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout root itself. A given
        // parent still supplies layout params, and bind always receives the real root.
        View root = inflater.inflate(R.layout.activity_jpt_cycle_jd, parent, false);
        if (attachToParent) {
            // Manual attachment keeps the returned view the layout root. A null parent with
            // attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJptCycleJdBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Lookups set id before each try and break on the first null, so only one missing id is
        // ever reported. If close_digit and total_bd are both absent, the message names
        // close_digit because it comes first.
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

            id = R.id.close_digit;
            AppCompatAutoCompleteTextView closeDigit = ViewBindings.findChildViewById(rootView, id);
            if (closeDigit == null) {
                break missingId;
            }

            id = R.id.game_container;
            RelativeLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
            if (gameContainer == null) {
                break missingId;
            }

            id = R.id.open_digit;
            AppCompatAutoCompleteTextView openDigit = ViewBindings.findChildViewById(rootView, id);
            if (openDigit == null) {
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
            // The nested binding is built as soon as the toolbar is found, before total_amt and
            // total_bd are checked. If either of those is missing, this toolbar binding is simply
            // discarded when bind throws.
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

            // Reached only once all twelve lookups succeed. The cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new ActivityJptCycleJdBinding((RelativeLayout) rootView, btnAdd, btnSubmit,
                    cartRecyclerView, closeDigit, gameContainer, openDigit, playDate, point,
                    submitArea, binding_toolbar, totalAmt, totalBd);
        }
        // Only a break leads here, so id still names the failed lookup. getResourceName gives the
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
