/*
 * Holds the item_config view tree with its name text and selection image. The inflate overloads
 * build the view, add it to the parent only when asked, then call bind. bind looks up both
 * children in order and either builds the binding or throws naming the first missing id.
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

/**
 * Binds R.layout.item_config, whose root must be a LinearLayout;
 * every field is a required child.
 */
public final class ItemConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView configName;

  @NonNull
  public final ImageView configSelected;

  private ItemConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView configName,
      @NonNull ImageView configSelected) {
    this.rootView = rootView;
    this.configName = configName;
    this.configSelected = configSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the item root rather than the parent; the parent
    // still lends its layout params.
    View root = inflater.inflate(R.layout.item_config, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      // config_name is checked first, so if both children are missing the message names
      // config_name, not config_selected.
      id = R.id.config_name;
      TextView configName = ViewBindings.findChildViewById(rootView, id);
      if (configName == null) {
        break missingId;
      }

      id = R.id.config_selected;
      ImageView configSelected = ViewBindings.findChildViewById(rootView, id);
      if (configSelected == null) {
        break missingId;
      }

      // Both lookups passed; the root cast fails with ClassCastException if the root is not a
      // LinearLayout.
      return new ItemConfigBinding((LinearLayout) rootView, configName, configSelected);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
