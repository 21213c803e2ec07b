/*
 * Holds typed references to the search screen's views, taken from R.layout.activity_search, so
 * callers can reach them without repeated lookups. Instances come only from the static methods.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each of the seven
 * required child views by ID and passes them, with the root cast to ConstraintLayout, to the
 * private constructor. If any lookup fails, bind throws instead of returning a partly filled
 * binding, so every public field of a returned instance is non-null.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevio.dianshi.R;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * The top of the inflated tree. It is private and reached only through getRoot, which is the
     * one root the ViewBinding contract exposes.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout homeSearch;

    @NonNull
    public final TextView noData;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final ImageView toolbarBack;

    private ActivitySearchBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout homeSearch,
            @NonNull TextView noData,
            @NonNull RecyclerView recyclerview,
            @NonNull TextView searchButton,
            @NonNull EditText searchEdit,
            @NonNull ConstraintLayout toolbar,
            @NonNull ImageView toolbarBack
    ) {
        this.rootView = rootView;
        this.homeSearch = homeSearch;
        this.noData = noData;
        this.recyclerview = recyclerview;
        this.searchButton = searchButton;
        this.searchEdit = searchEdit;
        this.toolbar = toolbar;
        this.toolbarBack = toolbarBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no layout params from a container, and false attaches
        // nothing, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than parent. When parent is given, it still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that after a break it holds the ID of the first missing
        // view. For example, if home_search is found but noData is not, the message names noData
        // and the later lookups never run.
        int id;
        missingId:
        {
            id = R.id.home_search;
            LinearLayout homeSearch = ViewBindings.findChildViewById(rootView, id);
            if (homeSearch == null) {
                break missingId;
            }

            id = R.id.noData;
            TextView noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.search_button;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.search_edit;
            EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_back;
            ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBack == null) {
                break missingId;
            }

            // The cast runs only after all seven lookups succeed. A root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivitySearchBinding((ConstraintLayout) rootView, homeSearch, noData,
                    recyclerview, searchButton, searchEdit, toolbar, toolbarBack);
        }
        // getResourceName turns the numeric ID into its package:type/entry form so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
