/*
 * Ties fragment_home_special's header ConstraintLayout, two separate RecyclerViews, a title and
 * two tip texts to typed fields under a LinearLayout root. inflate always routes through bind,
 * which fetches the six children in field order and throws for the first absent one.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds R.layout.fragment_home_special, whose root must be a LinearLayout;
 * every field is a required child.
 */
public final class FragmentHomeSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout homeTop;

  /**
   * recyclerView and recyclerview come from two different ids, R.id.recyclerView and
   * R.id.recyclerview, that differ only in letter case; swapping them binds the other list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips2;

  private FragmentHomeSpecialBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout homeTop, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerview, @NonNull TextView title, @NonNull TextView tvTips,
      @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.homeTop = homeTop;
    this.recyclerView = recyclerView;
    this.recyclerview = recyclerview;
    this.title = title;
    this.tvTips = tvTips;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the root during inflation but is attached to only when
    // attachToParent is true, and then must not be null.
    View root = inflater.inflate(R.layout.fragment_home_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSpecialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Each failed lookup breaks out with id left on that view, so a layout missing only tvTips2
    // still finds the first five and reports tvTips2.
    missingId: {
      id = R.id.home_top;
      ConstraintLayout homeTop = ViewBindings.findChildViewById(rootView, id);
      if (homeTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new FragmentHomeSpecialBinding((LinearLayout) rootView, homeTop, recyclerView,
          recyclerview, title, tvTips, tvTips2);
    }
    // The resource name has the form package:id/entry, so the message reads, for example, Missing
    // required view with ID: package:id/home_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
