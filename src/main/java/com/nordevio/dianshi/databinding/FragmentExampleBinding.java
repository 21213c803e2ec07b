/*
 * Binds the fragment_example layout: a ConstraintLayout root with seven required children. These
 * are a ScrollView, a LinearLayout, four plain Buttons and one LZYRippleButton from the app's
 * widget package. Both inflate overloads create the view tree and pass its root to bind. bind
 * finds the seven children by id in a fixed order and throws a NullPointerException naming the
 * first id that yields nothing; otherwise it hands all of them to the private constructor. The
 * binding only holds references and neither adds listeners nor changes the views.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevio.dianshi.R;
import com.nordevio.dianshi.widget.lzy.LZYRippleButton;

public final class FragmentExampleBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, the class that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout exampleLin;

  @NonNull
  public final Button examplePermissionButton;

  @NonNull
  public final LZYRippleButton exampleRipperButton;

  @NonNull
  public final Button exampleRipperSet1Button;

  @NonNull
  public final Button exampleRipperSet2Button;

  @NonNull
  public final ScrollView exampleScroll;

  @NonNull
  public final Button exampleToActivity;

  private FragmentExampleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout exampleLin,
      @NonNull Button examplePermissionButton, @NonNull LZYRippleButton exampleRipperButton,
      @NonNull Button exampleRipperSet1Button, @NonNull Button exampleRipperSet2Button,
      @NonNull ScrollView exampleScroll, @NonNull Button exampleToActivity) {
    this.rootView = rootView;
    this.exampleLin = exampleLin;
    this.examplePermissionButton = examplePermissionButton;
    this.exampleRipperButton = exampleRipperButton;
    this.exampleRipperSet1Button = exampleRipperSet1Button;
    this.exampleRipperSet2Button = exampleRipperSet2Button;
    this.exampleScroll = exampleScroll;
    this.exampleToActivity = exampleToActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The caller adds the root to a
    // container itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does the attaching. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.example_lin;
      LinearLayout exampleLin = ViewBindings.findChildViewById(rootView, id);
      if (exampleLin == null) {
        break missingId;
      }

      id = R.id.example_permission_button;
      Button examplePermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (examplePermissionButton == null) {
        break missingId;
      }

      id = R.id.example_ripper_button;
      // The lookup is typed to LZYRippleButton. A view at example_ripper_button of another class
      // throws ClassCastException here rather than the missing-view error.
      LZYRippleButton exampleRipperButton = ViewBindings.findChildViewById(rootView, id);
      if (exampleRipperButton == null) {
        break missingId;
      }

      id = R.id.example_ripper_set1_button;
      Button exampleRipperSet1Button = ViewBindings.findChildViewById(rootView, id);
      if (exampleRipperSet1Button == null) {
        break missingId;
      }

      id = R.id.example_ripper_set2_button;
      Button exampleRipperSet2Button = ViewBindings.findChildViewById(rootView, id);
      if (exampleRipperSet2Button == null) {
        break missingId;
      }

      id = R.id.example_scroll;
      ScrollView exampleScroll = ViewBindings.findChildViewById(rootView, id);
      if (exampleScroll == null) {
        break missingId;
      }

      id = R.id.example_to_activity;
      Button exampleToActivity = ViewBindings.findChildViewById(rootView, id);
      if (exampleToActivity == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root cast throws
      // ClassCastException if the fragment_example root is not a ConstraintLayout.
      return new FragmentExampleBinding((ConstraintLayout) rootView, exampleLin,
          examplePermissionButton, exampleRipperButton, exampleRipperSet1Button,
          exampleRipperSet2Button, exampleScroll, exampleToActivity);
    }
    // If example_lin and example_scroll are both absent, id is R.id.example_lin, the first in
    // lookup order, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
