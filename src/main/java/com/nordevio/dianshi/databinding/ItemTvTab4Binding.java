/*
 * Exposes the views of the item_tv_tab_4 layout under a LinearLayout root: three TextViews, an
 * ImageView and a nested LinearLayout, all found by id. The inflate overloads create the tree and
 * pass its root to bind, and bind can also be used on a view inflated elsewhere. Lookups run in
 * constructor-argument order, and the first failure aborts the whole bind.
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

public final class ItemTvTab4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout stateing;

  @NonNull
  public final ImageView stateingImg;

  @NonNull
  public final TextView stateingText;

  @NonNull
  public final TextView time;

  private ItemTvTab4Binding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull LinearLayout stateing, @NonNull ImageView stateingImg,
      @NonNull TextView stateingText, @NonNull TextView time) {
    this.rootView = rootView;
    this.name = name;
    this.stateing = stateing;
    this.stateingImg = stateingImg;
    this.stateingText = stateingText;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the inflater from attaching the root while still giving it
    // layout params from the parent.
    View root = inflater.inflate(R.layout.item_tv_tab_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvTab4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // stateing is bound as a LinearLayout, and stateing_img and stateing_text are looked up
      // separately. Because the search covers all descendants of the root, those two resolve
      // wherever they sit beneath it.
      id = R.id.stateing;
      LinearLayout stateing = ViewBindings.findChildViewById(rootView, id);
      if (stateing == null) {
        break missingId;
      }

      id = R.id.stateing_img;
      ImageView stateingImg = ViewBindings.findChildViewById(rootView, id);
      if (stateingImg == null) {
        break missingId;
      }

      id = R.id.stateing_text;
      TextView stateingText = ViewBindings.findChildViewById(rootView, id);
      if (stateingText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemTvTab4Binding((LinearLayout) rootView, name, stateing, stateingImg,
          stateingText, time);
    }
    // Only a break leads here. With name, stateing and stateing_img present but stateing_text
    // missing, id is R.id.stateing_text and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
