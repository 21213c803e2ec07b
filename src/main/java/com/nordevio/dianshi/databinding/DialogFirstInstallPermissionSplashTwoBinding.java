/*
 * Holds typed references to the views of the dialog_first_install_permission_splash_two layout, so
 * callers avoid repeated id lookups. Both inflate overloads end in bind, which finds each required
 * child by id and throws a NullPointerException naming the first absent one. When all are found,
 * bind passes them to the private constructor. The root is a ConstraintLayout returned by getRoot,
 * and the eight child fields are final and set only there, so one binding stays tied to one
 * inflated tree.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevio.dianshi.R;

public final class DialogFirstInstallPermissionSplashTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView a1j;

  @NonNull
  public final TextView cxv;

  @NonNull
  public final TextView hpb;

  @NonNull
  public final TextView htl;

  @NonNull
  public final TextView nq7;

  @NonNull
  public final TextView refTitle;

  @NonNull
  public final ConstraintLayout ske;

  @NonNull
  public final ConstraintLayout y1u;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogFirstInstallPermissionSplashTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView a1j, @NonNull TextView cxv, @NonNull TextView hpb,
      @NonNull TextView htl, @NonNull TextView nq7, @NonNull TextView refTitle,
      @NonNull ConstraintLayout ske, @NonNull ConstraintLayout y1u) {
    this.rootView = rootView;
    this.a1j = a1j;
    this.cxv = cxv;
    this.hpb = hpb;
    this.htl = htl;
    this.nq7 = nq7;
    this.refTitle = refTitle;
    this.ske = ske;
    this.y1u = y1u;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not turn the root's layout_ attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams from the
    // parent, while the addView below does the attaching. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_first_install_permission_splash_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInstallPermissionSplashTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.a1j;
      NestedScrollView a1j = ViewBindings.findChildViewById(rootView, id);
      if (a1j == null) {
        break missingId;
      }

      id = R.id.cxv;
      TextView cxv = ViewBindings.findChildViewById(rootView, id);
      if (cxv == null) {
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

      id = R.id.nq7;
      TextView nq7 = ViewBindings.findChildViewById(rootView, id);
      if (nq7 == null) {
        break missingId;
      }

      id = R.id.ref_title;
      TextView refTitle = ViewBindings.findChildViewById(rootView, id);
      if (refTitle == null) {
        break missingId;
      }

      id = R.id.ske;
      ConstraintLayout ske = ViewBindings.findChildViewById(rootView, id);
      if (ske == null) {
        break missingId;
      }

      id = R.id.y1u;
      ConstraintLayout y1u = ViewBindings.findChildViewById(rootView, id);
      if (y1u == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogFirstInstallPermissionSplashTwoBinding((ConstraintLayout) rootView, a1j, cxv,
          hpb, htl, nq7, refTitle, ske, y1u);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, with a1j and
    // cxv found but hpb absent, id is R.id.hpb and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
