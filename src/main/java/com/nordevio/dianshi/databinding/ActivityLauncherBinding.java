/*
 * Gives typed access to activity_launcher, whose one tracked child is the FrameLayout container
 * splash_ad_container below a FrameLayout root. inflate hands the inflated root to bind, which
 * checks for that child and throws with its resource name when it is absent.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevio.dianshi.R;

/**
 * Binds R.layout.activity_launcher, whose root must be a FrameLayout;
 * every field is a required child.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout splashAdContainer;

  private ActivityLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout splashAdContainer) {
    this.rootView = rootView;
    this.splashAdContainer = splashAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent supplied but attachToRoot false, the root receives layout params from parent; it
    // is added to parent only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // With a single lookup, the only id that can be reported is splash_ad_container; a root
    // without it never reaches the constructor.
    missingId: {
      id = R.id.splash_ad_container;
      FrameLayout splashAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashAdContainer == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((FrameLayout) rootView, splashAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
