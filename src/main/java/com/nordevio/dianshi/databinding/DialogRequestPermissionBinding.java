/*
 * Binds the dialog_request_permission layout: a LinearLayout root and four required TextViews held
 * as popPermissionCancel, popPermissionPermission, popPermissionSet and popPermissionTips. Both
 * inflate overloads end in bind. bind looks the four views up in a fixed order and stops at the
 * first absent id with a NullPointerException carrying its resource name; otherwise it passes all
 * four to the private constructor. The fields are final, so a binding never points at views from a
 * different inflated tree.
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

import com.nordevio.dianshi.R;

public final class DialogRequestPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popPermissionCancel;

  @NonNull
  public final TextView popPermissionPermission;

  @NonNull
  public final TextView popPermissionSet;

  @NonNull
  public final TextView popPermissionTips;

  private DialogRequestPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popPermissionCancel, @NonNull TextView popPermissionPermission,
      @NonNull TextView popPermissionSet, @NonNull TextView popPermissionTips) {
    this.rootView = rootView;
    this.popPermissionCancel = popPermissionCancel;
    this.popPermissionPermission = popPermissionPermission;
    this.popPermissionSet = popPermissionSet;
    this.popPermissionTips = popPermissionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so parent must
    // be non-null when it is true. A null parent is accepted when it is false.
    View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // Order matters only for reporting. If both cancel and tips are absent, the error names
      // pop_permission_cancel because that lookup breaks first.
      id = R.id.pop_permission_cancel;
      TextView popPermissionCancel = ViewBindings.findChildViewById(rootView, id);
      if (popPermissionCancel == null) {
        break missingId;
      }

      id = R.id.pop_permission_permission;
      TextView popPermissionPermission = ViewBindings.findChildViewById(rootView, id);
      if (popPermissionPermission == null) {
        break missingId;
      }

      id = R.id.pop_permission_set;
      TextView popPermissionSet = ViewBindings.findChildViewById(rootView, id);
      if (popPermissionSet == null) {
        break missingId;
      }

      id = R.id.pop_permission_tips;
      TextView popPermissionTips = ViewBindings.findChildViewById(rootView, id);
      if (popPermissionTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogRequestPermissionBinding((LinearLayout) rootView, popPermissionCancel,
          popPermissionPermission, popPermissionSet, popPermissionTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
