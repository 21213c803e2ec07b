/*
 * Holds typed references to the browser screen's top bar and web view, built from
 * R.layout.activity_simple_browser. Either inflate overload creates the tree and defers to bind.
 * bind requires both the QMUITopBar with ID top_bar and the NewWebView with ID web_view, and
 * throws if either is absent, so a returned instance always has both fields set.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.nordevio.dianshi.R;
import com.nordevio.dianshi.widget.dj.NewWebView;

public final class ActivitySimpleBrowserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUITopBar topBar;

    @NonNull
    public final NewWebView webView;

    private ActivitySimpleBrowserBinding(@NonNull LinearLayout rootView, @NonNull QMUITopBar topBar,
                                         @NonNull NewWebView webView) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySimpleBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySimpleBrowserBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. The root is added to parent by hand
        // afterward, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_simple_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySimpleBrowserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The lookups run in order, top_bar then web_view. id keeps the last ID tried, which
            // is the one reported when its lookup returns null.
            id = R.id.top_bar;
            QMUITopBar topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            NewWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The cast means bind accepts only a tree whose root is a LinearLayout; any other root
            // throws ClassCastException here, after both lookups have succeeded.
            return new ActivitySimpleBrowserBinding((LinearLayout) rootView, topBar, webView);
        }
        // The message carries the resource name rather than the raw integer, so a failure says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
