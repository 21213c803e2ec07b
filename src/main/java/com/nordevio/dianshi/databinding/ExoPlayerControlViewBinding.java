/*
 * Binds the exo_player_control_view layout: a FrameLayout root and fifteen required children.
 * Among them are ExoPlayer's DefaultTimeBar as exoProgress, plus ImageViews, TextViews, a
 * LinearLayout and a ConstraintLayout. Both inflate overloads finish in bind, which resolves the
 * fifteen ids one after another. bind either builds the binding or throws a NullPointerException
 * naming the first id it could not find. The fields are final and set only by the private
 * constructor, so each refers to a view in the same inflated tree that getRoot returns.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.nordevio.dianshi.R;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout. getRoot narrows the ViewBinding return type to it, so
   * callers get the root without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFullscreen;

  @NonNull
  public final ImageView exoLzyBack;

  @NonNull
  public final LinearLayout exoLzyChangeProgressView;

  @NonNull
  public final TextView exoLzyDuration;

  @NonNull
  public final TextView exoLzyPosition;

  @NonNull
  public final TextView exoLzyTitle;

  @NonNull
  public final ConstraintLayout exoLzyTop;

  @NonNull
  public final TextView exoLzyVolume;

  @NonNull
  public final ImageView exoLzyVolumeButton;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final View gl;

  /**
   * Private, so instances come only from bind, where each of the fifteen views has been checked
   * non-null.
   */
  private ExoPlayerControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoFullscreen,
      @NonNull ImageView exoLzyBack, @NonNull LinearLayout exoLzyChangeProgressView,
      @NonNull TextView exoLzyDuration, @NonNull TextView exoLzyPosition,
      @NonNull TextView exoLzyTitle, @NonNull ConstraintLayout exoLzyTop,
      @NonNull TextView exoLzyVolume, @NonNull ImageView exoLzyVolumeButton,
      @NonNull ImageView exoPause, @NonNull ImageView exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull View gl) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFullscreen = exoFullscreen;
    this.exoLzyBack = exoLzyBack;
    this.exoLzyChangeProgressView = exoLzyChangeProgressView;
    this.exoLzyDuration = exoLzyDuration;
    this.exoLzyPosition = exoLzyPosition;
    this.exoLzyTitle = exoLzyTitle;
    this.exoLzyTop = exoLzyTop;
    this.exoLzyVolume = exoLzyVolume;
    this.exoLzyVolumeButton = exoLzyVolumeButton;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.gl = gl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies LayoutParams for the root. Attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, and the first null sets the
      // reported id. With exo_duration present and exo_fullscreen absent, the error names
      // exo_fullscreen even if later ids are missing too.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageView exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_lzy_back;
      ImageView exoLzyBack = ViewBindings.findChildViewById(rootView, id);
      if (exoLzyBack == null) {
        break missingId;
      }

      id = R.id.exo_lzy_change_progress_view;
      // As with every typed lookup, exo_lzy_change_progress_view must resolve to a LinearLayout,
      // or the assignment throws ClassCastException before the null check.
      LinearLayout exoLzyChangeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (exoLzyChangeProgressView == null) {
        break missingId;
      }

      id = R.id.exo_lzy_duration;
      TextView exoLzyDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoLzyDuration == null) {
        break missingId;
      }

      id = R.id.exo_lzy_position;
      TextView exoLzyPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoLzyPosition == null) {
        break missingId;
      }

      id = R.id.exo_lzy_title;
      TextView exoLzyTitle = ViewBindings.findChildViewById(rootView, id);
      if (exoLzyTitle == null) {
        break missingId;
      }

      id = R.id.exo_lzy_top;
      ConstraintLayout exoLzyTop = ViewBindings.findChildViewById(rootView, id);
      if (exoLzyTop == null) {
        break missingId;
      }

      id = R.id.exo_lzy_volume;
      TextView exoLzyVolume = ViewBindings.findChildViewById(rootView, id);
      if (exoLzyVolume == null) {
        break missingId;
      }

      id = R.id.exo_lzy_volume_button;
      ImageView exoLzyVolumeButton = ViewBindings.findChildViewById(rootView, id);
      if (exoLzyVolumeButton == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The generic lookup casts to the declared type. A view with id exo_progress that is not a
      // DefaultTimeBar throws ClassCastException here instead of reaching the missing-view error.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.gl;
      View gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a FrameLayout.
      return new ExoPlayerControlViewBinding((FrameLayout) rootView, exoDuration, exoFullscreen,
          exoLzyBack, exoLzyChangeProgressView, exoLzyDuration, exoLzyPosition, exoLzyTitle,
          exoLzyTop, exoLzyVolume, exoLzyVolumeButton, exoPause, exoPlay, exoPosition, exoProgress,
          gl);
    }
    // id still holds the last value assigned before the break, which is always the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
