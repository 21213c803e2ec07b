/*
 * Wraps the advise-app dialog layout: a LinearLayout root with one TextView button, an image and a
 * tips TextView. Both inflate overloads build the tree and pass it to bind. bind finds the three
 * children by id in order and throws a NullPointerException naming the first one missing.
 */
package com.zalsalin.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsalin.customer.R;

/**
 * This class shares the ids button_1, dialog_img and dialog_tips with the advise-adv dialog
 * binding, but each lookup searches only its own root, so the two never pick up each other's
 * views.
 */
public final class DialogAdviseAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogTips;

  private DialogAdviseAppBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
      @NonNull ImageView dialogImg, @NonNull TextView dialogTips) {
    this.rootView = rootView;
    this.button1 = button1;
    this.dialogImg = dialogImg;
    this.dialogTips = dialogTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdviseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdviseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the explicit addView below does the
    // attaching, so passing attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.dialog_advise_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdviseAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.dialog_tips;
      TextView dialogTips = ViewBindings.findChildViewById(rootView, id);
      if (dialogTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a layout whose root has a different type
      // throws here even if all three ids were found.
      return new DialogAdviseAppBinding((LinearLayout) rootView, button1, dialogImg, dialogTips);
    }
    // id holds the lookup that broke out; with dialog_img absent, the message names dialog_img and
    // dialog_tips is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
