/*
 * Wraps the course-back layout in typed fields. Both inflate overloads turn the layout resource
 * into a view tree and pass it to bind. bind looks up three required children by id under a
 * NestedScrollView root and stores them in a holder whose fields never change. The first lookup
 * that fails ends the walk with a NullPointerException, so a caller gets every field filled or no
 * binding at all.
 */
package com.zalsalin.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsalin.customer.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * or inflate.
 */
public final class ActivityCourseBackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout reste;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  private ActivityCourseBackBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout reste,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.reste = reste;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; the view is
    // added here instead when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.reste;
      LinearLayout reste = ViewBindings.findChildViewById(rootView, id);
      if (reste == null) {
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

      // The cast needs the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ActivityCourseBackBinding((NestedScrollView) rootView, reste, toolbar,
          toolbarBack);
    }
    // This line is reached only through a break, so id holds the first lookup that came back null;
    // if toolbar is absent, the message names the toolbar id, not toolbar_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
