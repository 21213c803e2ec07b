/*
 * Collects the three tracked children of activity_main, a BottomNavigationView, a TextView and a
 * ViewPager, under a LinearLayout root. bind looks them up in that order and constructs the
 * binding only after all are found, so a caller never sees a partial set.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nordevio.dianshi.R;

/**
 * Binds R.layout.activity_main, whose root must be a LinearLayout;
 * every field is a required child.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final TextView splashAppDjid;

  /**
   * This is the androidx.viewpager ViewPager, not the ViewPager2 used in
   * ActivityDjTvDetailBinding, so it takes a PagerAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull TextView splashAppDjid,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.splashAppDjid = splashAppDjid;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the explicit addView below keeps attaching
    // under attachToParent's control and requires parent to be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // On the first null lookup control jumps past the return to the throw; if splash_app_djid is
    // missing, bottomNav was found first and the message names splash_app_djid.
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.splash_app_djid;
      TextView splashAppDjid = ViewBindings.findChildViewById(rootView, id);
      if (splashAppDjid == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, bottomNav, splashAppDjid, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
