/*
 * Connects fragment_mine's NestedScrollView root to a FrameLayout container, an app image, three
 * texts and five LinearLayout rows. The inflate overloads inflate the layout, optionally add it to
 * the parent, and pass the root to bind. bind resolves the ten children one by one in field order
 * and calls the constructor only when none is null. getRoot returns the NestedScrollView typed as
 * such, so its own methods need no cast.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevio.dianshi.R;

/**
 * Binds R.layout.fragment_mine, whose root must be a NestedScrollView;
 * every field is a required child.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it; a layout whose root changes type
   * fails in bind with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Unlike the rows below, this is a FrameLayout; the generic lookup in bind takes its type from
   * this declaration, so changing the view's type in the layout without changing it here fails
   * with a ClassCastException.
   */
  @NonNull
  public final FrameLayout feedContainerFragmentMine;

  @NonNull
  public final ImageView mineAppImg;

  @NonNull
  public final TextView mineAppName;

  @NonNull
  public final TextView mineAppVersion;

  @NonNull
  public final TextView mineDjId;

  @NonNull
  public final LinearLayout mineLinCollect;

  @NonNull
  public final LinearLayout mineLinHistory;

  @NonNull
  public final LinearLayout mineLinPrivacy;

  @NonNull
  public final LinearLayout mineLinUserFb;

  @NonNull
  public final LinearLayout mineLinUserPro;

  private FragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout feedContainerFragmentMine, @NonNull ImageView mineAppImg,
      @NonNull TextView mineAppName, @NonNull TextView mineAppVersion, @NonNull TextView mineDjId,
      @NonNull LinearLayout mineLinCollect, @NonNull LinearLayout mineLinHistory,
      @NonNull LinearLayout mineLinPrivacy, @NonNull LinearLayout mineLinUserFb,
      @NonNull LinearLayout mineLinUserPro) {
    this.rootView = rootView;
    this.feedContainerFragmentMine = feedContainerFragmentMine;
    this.mineAppImg = mineAppImg;
    this.mineAppName = mineAppName;
    this.mineAppVersion = mineAppVersion;
    this.mineDjId = mineDjId;
    this.mineLinCollect = mineLinCollect;
    this.mineLinHistory = mineLinHistory;
    this.mineLinPrivacy = mineLinPrivacy;
    this.mineLinUserFb = mineLinUserFb;
    this.mineLinUserPro = mineLinUserPro;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached during inflation; attaching
    // is done below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Ten lookups run from feed_container_fragment_mine to mine_lin_user_pro; the first null stops
    // the chain with id on that view, so a layout lacking both mine_dj_id and mine_lin_privacy
    // reports mine_dj_id.
    missingId: {
      id = R.id.feed_container_fragment_mine;
      FrameLayout feedContainerFragmentMine = ViewBindings.findChildViewById(rootView, id);
      if (feedContainerFragmentMine == null) {
        break missingId;
      }

      id = R.id.mine_app_img;
      ImageView mineAppImg = ViewBindings.findChildViewById(rootView, id);
      if (mineAppImg == null) {
        break missingId;
      }

      id = R.id.mine_app_name;
      TextView mineAppName = ViewBindings.findChildViewById(rootView, id);
      if (mineAppName == null) {
        break missingId;
      }

      id = R.id.mine_app_version;
      TextView mineAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (mineAppVersion == null) {
        break missingId;
      }

      id = R.id.mine_dj_id;
      TextView mineDjId = ViewBindings.findChildViewById(rootView, id);
      if (mineDjId == null) {
        break missingId;
      }

      id = R.id.mine_lin_collect;
      LinearLayout mineLinCollect = ViewBindings.findChildViewById(rootView, id);
      if (mineLinCollect == null) {
        break missingId;
      }

      id = R.id.mine_lin_history;
      LinearLayout mineLinHistory = ViewBindings.findChildViewById(rootView, id);
      if (mineLinHistory == null) {
        break missingId;
      }

      id = R.id.mine_lin_privacy;
      LinearLayout mineLinPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mineLinPrivacy == null) {
        break missingId;
      }

      id = R.id.mine_lin_user_fb;
      LinearLayout mineLinUserFb = ViewBindings.findChildViewById(rootView, id);
      if (mineLinUserFb == null) {
        break missingId;
      }

      id = R.id.mine_lin_user_pro;
      LinearLayout mineLinUserPro = ViewBindings.findChildViewById(rootView, id);
      if (mineLinUserPro == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the five LinearLayout rows share a type, so
      // swapping two of these arguments would still compile but bind each field to the wrong row.
      return new FragmentMineBinding((NestedScrollView) rootView, feedContainerFragmentMine,
          mineAppImg, mineAppName, mineAppVersion, mineDjId, mineLinCollect, mineLinHistory,
          mineLinPrivacy, mineLinUserFb, mineLinUserPro);
    }
    // The message carries the full resource name, for example Missing required view with ID:
    // package:id/mine_app_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
