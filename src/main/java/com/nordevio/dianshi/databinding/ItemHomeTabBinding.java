/*
 * Gives typed access to the views of the item_home_tab layout: a LinearLayout root with one
 * ImageView and one TextView, each found by id. Both inflate overloads inflate the layout, attach
 * it if asked, and hand the root to bind. bind looks up the two children and either builds the
 * holder or throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevio.dianshi.R;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeTabImg;

  @NonNull
  public final TextView homeTabText;

  private ItemHomeTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeTabImg,
      @NonNull TextView homeTabText) {
    this.rootView = rootView;
    this.homeTabImg = homeTabImg;
    this.homeTabText = homeTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater give the root layout params from the parent
    // without adding it. Attaching is done separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are tried in this order. With the image present and the text absent, id is
      // R.id.home_tab_text when the block is left.
      id = R.id.home_tab_img;
      ImageView homeTabImg = ViewBindings.findChildViewById(rootView, id);
      if (homeTabImg == null) {
        break missingId;
      }

      id = R.id.home_tab_text;
      TextView homeTabText = ViewBindings.findChildViewById(rootView, id);
      if (homeTabText == null) {
        break missingId;
      }

      return new ItemHomeTabBinding((LinearLayout) rootView, homeTabImg, homeTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
