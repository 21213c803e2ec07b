/*
 * Gives the TV detail screen typed access to its ExoPlayer PlayerView, ProgressBar, TabLayout and
 * ViewPager2, all taken from R.layout.activity_tv_detail. The inflate overloads inflate the layout
 * and call bind. bind finds each of the four views under the root by ID, in a fixed order. It then
 * either builds the binding through the private constructor or throws, naming the first ID it
 * could not find.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.nordevio.dianshi.R;

public final class ActivityTvDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityTvDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull PlayerView playerView,
            @NonNull ProgressBar progressBar,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager
    ) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTvDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent shortcut: the returned root is detached and has no layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTvDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater gets false for attachment every time, so it returns the layout root itself.
        // Attachment, if requested, happens on the next line, and a null parent with
        // attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_tv_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTvDetailBinding bind(@NonNull View rootView) {
        // The chain stops at the first null. A tree lacking both tabLayout and viewPager breaks
        // out with id equal to R.id.tabLayout, so only that name reaches the message.
        int id;
        missingId:
        {
            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast is deferred until all four lookups pass. A root that is not a
            // ConstraintLayout raises ClassCastException rather than the missing-view exception.
            return new ActivityTvDetailBinding((ConstraintLayout) rootView, playerView, progressBar,
                    tabLayout, viewPager);
        }
        // A missing view surfaces as NullPointerException whose text is the resolved resource name
        // of id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
