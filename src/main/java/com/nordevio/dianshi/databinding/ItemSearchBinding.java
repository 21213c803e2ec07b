/*
 * Gives typed access to the views of the item_search layout, whose root is a LinearLayout. It
 * looks up the same two ids, home_tab_img and home_tab_text, as the home tab item. inflate
 * produces the root and bind resolves the children, throwing a NullPointerException with the
 * resource name of the first missing id.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeTabImg;

  @NonNull
  public final TextView homeTabText;

  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeTabImg,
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
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater creates no layout params for the root, so its layout_
    // attributes go unused until it is added somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      // The cast requires the inflated or supplied root to be a LinearLayout and throws
      // ClassCastException otherwise; getRoot returns the root with that type.
      return new ItemSearchBinding((LinearLayout) rootView, homeTabImg, homeTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
