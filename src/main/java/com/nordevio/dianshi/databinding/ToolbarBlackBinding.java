/*
 * Binds the toolbar_black layout, whose root view is itself the Toolbar, and exposes that Toolbar
 * with its close icon and close title as typed fields. Both inflate overloads end in bind, which
 * checks the two children in order and throws, naming the first one that is missing.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevio.dianshi.R;

public final class ToolbarBlackBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseIv;

  @NonNull
  public final TextView toolbarCloseTitle;

  private ToolbarBlackBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarCloseIv, @NonNull TextView toolbarCloseTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarCloseIv = toolbarCloseIv;
    this.toolbarCloseTitle = toolbarCloseTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the view by hand gives both attach modes one code path.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.toolbar_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is the Toolbar, so it is cast rather than looked up. A root of any other type
      // throws ClassCastException before either child is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_close_iv;
      ImageView toolbarCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseIv == null) {
        break missingId;
      }

      id = R.id.toolbar_close_title;
      TextView toolbarCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseTitle == null) {
        break missingId;
      }

      // rootView and toolbar are the same object, so getRoot() and the toolbar field return the
      // same view.
      return new ToolbarBlackBinding((Toolbar) rootView, toolbar, toolbarCloseIv,
          toolbarCloseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
