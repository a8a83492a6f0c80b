/*
 * Binds the views of the activity_jpt_bd_htr layout to typed fields for its callers. The inflate
 * overloads create the tree and pass its root to bind. bind finds the nine required children by id
 * and gives them to the private constructor. The first child that is not found ends bind with a
 * NullPointerException carrying that id's resource name, so no partly filled binding is ever
 * returned. Every field here is a plain view reference, with no nested binding.
 */
package com.obrinia.app1sept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinia.app1sept.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityJptBdHtrBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot as the ViewBinding contract requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView bdHistoryRecyclerView;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final MaterialButton btnPrev;

    @NonNull
    public final LinearLayout filter;

    @NonNull
    public final RelativeLayout notFound;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView title;

    /**
     * Unlike the bindings that wrap an included toolbar, this toolbar is a plain RelativeLayout
     * found directly by id.
     */
    @NonNull
    public final RelativeLayout toolbar;

    private ActivityJptBdHtrBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView bdHistoryRecyclerView, @NonNull RelativeLayout bottomBar,
            @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrev,
            @NonNull LinearLayout filter, @NonNull RelativeLayout notFound,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title,
            @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.bdHistoryRecyclerView = bdHistoryRecyclerView;
        this.bottomBar = bottomBar;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.filter = filter;
        this.notFound = notFound;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJptBdHtrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root has no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJptBdHtrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout root itself. The parent
        // only supplies layout params, and bind always gets the real root.
        View root = inflater.inflate(R.layout.activity_jpt_bd_htr, parent, false);
        if (attachToParent) {
            // Adding the view by hand keeps the return value the layout root. A null parent with
            // attachToParent true makes this line throw a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJptBdHtrBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Each step writes id before its lookup, and a null result breaks out with that id still
        // set. The order is alphabetical by id name, so if both bottom_bar and title are missing,
        // bottom_bar is the one reported.
        missingId: {
            id = R.id.bd_history_recycler_view;
            RecyclerView bdHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bdHistoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.bottom_bar;
            RelativeLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            // These ids are camel case in the layout, unlike the underscored ids around them, and
            // the field names match them unchanged.
            id = R.id.btnNext;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnPrev;
            MaterialButton btnPrev = ViewBindings.findChildViewById(rootView, id);
            if (btnPrev == null) {
                break missingId;
            }

            id = R.id.filter;
            LinearLayout filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.not_found;
            RelativeLayout notFound = ViewBindings.findChildViewById(rootView, id);
            if (notFound == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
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

            // Reached only when all nine lookups succeed. The cast fails with ClassCastException
            // if the layout's root is not a RelativeLayout.
            return new ActivityJptBdHtrBinding((RelativeLayout) rootView, bdHistoryRecyclerView,
                    bottomBar, btnNext, btnPrev, filter, notFound, swipeRefresh, title, toolbar);
        }
        // After a break, id is the failed lookup; getResourceName gives its package:type/entry
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
