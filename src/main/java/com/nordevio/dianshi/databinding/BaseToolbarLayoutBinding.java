/*
 * Wraps R.layout.base_toolbar_layout, exposing the back ImageView, the title TextView and the root
 * LinearLayout through typed fields. The inflate overloads create the tree and pass it to bind.
 * bind looks up only the two child views and reuses the root for the third field. A missing child
 * makes bind throw, so every field of a returned instance is set.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevio.dianshi.R;

public final class BaseToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView baseToolbarBack;

    @NonNull
    public final TextView baseToolbarTitle;

    /**
     * This is the same object as rootView and getRoot(). bind assigns the root here rather than
     * searching for it.
     */
    @NonNull
    public final LinearLayout knowledgeMbiTop;

    private BaseToolbarLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView baseToolbarBack,
            @NonNull TextView baseToolbarTitle,
            @NonNull LinearLayout knowledgeMbiTop
    ) {
        this.rootView = rootView;
        this.baseToolbarBack = baseToolbarBack;
        this.baseToolbarTitle = baseToolbarTitle;
        this.knowledgeMbiTop = knowledgeMbiTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseToolbarLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches on its own, so root is always the layout's LinearLayout. When
        // attachToParent is true, it is added to parent afterward, which then must be non-null.
        View root = inflater.inflate(R.layout.base_toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseToolbarLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookups run back first, then title. id always holds the ID being sought, for the
            // error path.
            id = R.id.base_toolbar_back;
            ImageView baseToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (baseToolbarBack == null) {
                break missingId;
            }

            id = R.id.base_toolbar_title;
            TextView baseToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (baseToolbarTitle == null) {
                break missingId;
            }

            // There is no lookup and no null check here, because the root is the view this field
            // refers to and so can never be reported missing. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            LinearLayout knowledgeMbiTop = (LinearLayout) rootView;

            return new BaseToolbarLayoutBinding((LinearLayout) rootView, baseToolbarBack,
                    baseToolbarTitle, knowledgeMbiTop);
        }
        // Only base_toolbar_back or base_toolbar_title can reach this point, since they are the
        // only IDs looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
