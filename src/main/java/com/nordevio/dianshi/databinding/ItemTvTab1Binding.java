/*
 * Holds typed references to the five id-bearing views of the item_tv_tab1 layout beneath a
 * LinearLayout root: a TextView, two ImageViews, a FrameLayout and a ConstraintLayout. Callers get
 * an instance from an inflate overload, which inflates the layout and delegates to bind, or call
 * bind directly on a view inflated elsewhere. bind resolves the ids in a fixed order and stops at
 * the first one it cannot find.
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

import com.nordevio.dianshi.R;

public final class ItemTvTab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channel;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final FrameLayout feedContainer2;

  @NonNull
  public final ConstraintLayout feedContainer2V;

  @NonNull
  public final ImageView isPlaying;

  private ItemTvTab1Binding(@NonNull LinearLayout rootView, @NonNull TextView channel,
      @NonNull ImageView collect, @NonNull FrameLayout feedContainer2,
      @NonNull ConstraintLayout feedContainer2V, @NonNull ImageView isPlaying) {
    this.rootView = rootView;
    this.channel = channel;
    this.collect = collect;
    this.feedContainer2 = feedContainer2;
    this.feedContainer2V = feedContainer2V;
    this.isPlaying = isPlaying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself does not attach the root. When attachToParent is true the branch below
    // adds it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_tv_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvTab1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup result is assigned to a declared widget type. A view with the right id but a
    // different class therefore fails with ClassCastException rather than being reported as
    // missing.
    missingId: {
      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.feed_container_2;
      FrameLayout feedContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer2 == null) {
        break missingId;
      }

      id = R.id.feed_container_2_v;
      ConstraintLayout feedContainer2V = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer2V == null) {
        break missingId;
      }

      id = R.id.isPlaying;
      ImageView isPlaying = ViewBindings.findChildViewById(rootView, id);
      if (isPlaying == null) {
        break missingId;
      }

      return new ItemTvTab1Binding((LinearLayout) rootView, channel, collect, feedContainer2,
          feedContainer2V, isPlaying);
    }
    // Only a break reaches this line, so id holds the failing lookup. For example, if channel and
    // collect are found but feed_container_2 is not, the message names feed_container_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
