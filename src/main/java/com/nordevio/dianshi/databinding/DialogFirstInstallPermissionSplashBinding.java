/*
 * Holds typed references to the seventeen child views of
 * R.layout.dialog_first_install_permission_splash. These are one NestedScrollView, two
 * LinearLayouts, two ImageViews, two ConstraintLayouts and ten TextViews, all under a
 * ConstraintLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * searches for each view by ID in declaration order and constructs the binding only if all
 * seventeen are found. Otherwise it throws, naming the first missing ID, so no instance ever has a
 * null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevio.dianshi.R;

public final class DialogFirstInstallPermissionSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only NestedScrollView in this binding, found by ID a1j.
   */
  @NonNull
  public final NestedScrollView a1j;

  @NonNull
  public final LinearLayout dz1;

  @NonNull
  public final TextView hpb;

  @NonNull
  public final TextView htl;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  /**
   * One of two ConstraintLayouts found under the root, the other being y1u. Both are distinct from
   * rootView, which is the third ConstraintLayout this class holds.
   */
  @NonNull
  public final ConstraintLayout l48;

  @NonNull
  public final TextView ocz;

  /**
   * ocz and ocz1 are separate IDs, each looked up and checked on its own.
   */
  @NonNull
  public final TextView ocz1;

  @NonNull
  public final TextView qbi;

  @NonNull
  public final TextView refText2;

  @NonNull
  public final TextView refText3;

  @NonNull
  public final TextView refTitle;

  @NonNull
  public final LinearLayout ske;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView w0m;

  @NonNull
  public final ConstraintLayout y1u;

  /**
   * Eighteen parameters, the root plus seventeen children. bind passes them in the same order as
   * the fields, and only bind calls this.
   */
  private DialogFirstInstallPermissionSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView a1j, @NonNull LinearLayout dz1, @NonNull TextView hpb,
      @NonNull TextView htl, @NonNull ImageView ivOne, @NonNull ImageView ivTwo,
      @NonNull ConstraintLayout l48, @NonNull TextView ocz, @NonNull TextView ocz1,
      @NonNull TextView qbi, @NonNull TextView refText2, @NonNull TextView refText3,
      @NonNull TextView refTitle, @NonNull LinearLayout ske, @NonNull TextView tvOne,
      @NonNull TextView w0m, @NonNull ConstraintLayout y1u) {
    this.rootView = rootView;
    this.a1j = a1j;
    this.dz1 = dz1;
    this.hpb = hpb;
    this.htl = htl;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.l48 = l48;
    this.ocz = ocz;
    this.ocz1 = ocz1;
    this.qbi = qbi;
    this.refText2 = refText2;
    this.refText3 = refText3;
    this.refTitle = refTitle;
    this.ske = ske;
    this.tvOne = tvOne;
    this.w0m = w0m;
    this.y1u = y1u;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller must place getRoot() before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so root is the layout's ConstraintLayout.
    // Attachment, if wanted, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_first_install_permission_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashBinding bind(@NonNull View rootView) {
    // id is overwritten before each of the seventeen lookups, so on break it holds the failing ID.
    // For example, if every view through ocz is found but ocz1 is not, the message names ocz1, and
    // qbi through y1u are never searched.
    int id;
    missingId: {
      id = R.id.a1j;
      NestedScrollView a1j = ViewBindings.findChildViewById(rootView, id);
      if (a1j == null) {
        break missingId;
      }

      id = R.id.dz1;
      LinearLayout dz1 = ViewBindings.findChildViewById(rootView, id);
      if (dz1 == null) {
        break missingId;
      }

      id = R.id.hpb;
      TextView hpb = ViewBindings.findChildViewById(rootView, id);
      if (hpb == null) {
        break missingId;
      }

      id = R.id.htl;
      TextView htl = ViewBindings.findChildViewById(rootView, id);
      if (htl == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.l48;
      ConstraintLayout l48 = ViewBindings.findChildViewById(rootView, id);
      if (l48 == null) {
        break missingId;
      }

      id = R.id.ocz;
      TextView ocz = ViewBindings.findChildViewById(rootView, id);
      if (ocz == null) {
        break missingId;
      }

      id = R.id.ocz1;
      TextView ocz1 = ViewBindings.findChildViewById(rootView, id);
      if (ocz1 == null) {
        break missingId;
      }

      id = R.id.qbi;
      TextView qbi = ViewBindings.findChildViewById(rootView, id);
      if (qbi == null) {
        break missingId;
      }

      id = R.id.ref_text2;
      TextView refText2 = ViewBindings.findChildViewById(rootView, id);
      if (refText2 == null) {
        break missingId;
      }

      id = R.id.ref_text3;
      TextView refText3 = ViewBindings.findChildViewById(rootView, id);
      if (refText3 == null) {
        break missingId;
      }

      id = R.id.ref_title;
      TextView refTitle = ViewBindings.findChildViewById(rootView, id);
      if (refTitle == null) {
        break missingId;
      }

      id = R.id.ske;
      LinearLayout ske = ViewBindings.findChildViewById(rootView, id);
      if (ske == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.w0m;
      TextView w0m = ViewBindings.findChildViewById(rootView, id);
      if (w0m == null) {
        break missingId;
      }

      id = R.id.y1u;
      ConstraintLayout y1u = ViewBindings.findChildViewById(rootView, id);
      if (y1u == null) {
        break missingId;
      }

      // Reached only after seventeen non-null results. The root must also be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new DialogFirstInstallPermissionSplashBinding((ConstraintLayout) rootView, a1j, dz1,
          hpb, htl, ivOne, ivTwo, l48, ocz, ocz1, qbi, refText2, refText3, refTitle, ske, tvOne, w0m,
          y1u);
    }
    // getResourceName expands id to its full resource name, which becomes the text of the
    // NullPointerException that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
