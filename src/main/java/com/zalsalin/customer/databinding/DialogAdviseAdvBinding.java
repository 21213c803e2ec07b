/*
 * Wraps the advise-adv dialog layout: a ConstraintLayout root with two TextViews, an image and a
 * tips TextView. Both inflate overloads build the tree and pass it to bind. bind finds the four
 * children by id in order and builds the holder only when all of them are present; otherwise it
 * throws a NullPointerException naming the first id missing.
 */
package com.zalsalin.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsalin.customer.R;

/**
 * The root type here is ConstraintLayout, so getRoot returns that type and not a generic View.
 */
public final class DialogAdviseAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final TextView dialogTips;

  private DialogAdviseAdvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull ImageView dialogImg, @NonNull TextView dialogTips) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.dialogImg = dialogImg;
    this.dialogTips = dialogTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdviseAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdviseAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward keeps the parent's layout
    // params on the root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_advise_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdviseAdvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after all four children are found.
      return new DialogAdviseAdvBinding((ConstraintLayout) rootView, button1, button2, dialogImg,
          dialogTips);
    }
    // If button_2 is missing while button_1 exists, id still holds button_2 here and the message
    // names it; dialog_img and dialog_tips are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
