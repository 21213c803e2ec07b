/*
 * Exposes the views of activity_history: a clear text, a no-data text, a recycler list, a title
 * and a toolbar with a back image. The two inflate overloads share one path: inflate the layout,
 * optionally add it to the parent, then call bind. bind checks all six children in field order, so
 * a layout that drops or renames one of those ids fails at bind time instead of leaving a field
 * null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevio.dianshi.R;

/**
 * Binds R.layout.activity_history, whose root must be a LinearLayout;
 * every field is a required child.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  /**
   * Kept as the LinearLayout produced by the cast in bind, so getRoot needs no cast at the call
   * site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView clear,
      @NonNull TextView noData, @NonNull RecyclerView recyclerview, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.clear = clear;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment; the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so one attach rule applies to every caller: addView on
    // parent only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Lookups run clear, noData, recyclerview, title, toolbar, toolbar_back; the first null breaks
    // out with id naming that view, so a layout lacking both noData and title reports noData.
    missingId: {
      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      return new ActivityHistoryBinding((LinearLayout) rootView, clear, noData, recyclerview, title,
          toolbar, toolbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
