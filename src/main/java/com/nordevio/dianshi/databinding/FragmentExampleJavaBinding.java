/*
 * Binds the fragment_example_java layout: a ConstraintLayout root holding seven required views.
 * These are a ScrollView, a LinearLayout, four Buttons and an LZYRippleButton from the app's
 * widget package. Each inflate overload builds the view tree and hands its root to bind. bind
 * resolves the seven ids in a set order and throws a NullPointerException with the resource name
 * of the first id that finds nothing. When every view is present, bind passes them to the private
 * constructor. The class only stores references and attaches no listeners or state to the views.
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

public final class FragmentExampleJavaBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, matching the cast bind applies to the root.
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

  /**
   * Private, with arguments in the order bind finds them, so each instance holds seven views
   * already checked non-null.
   */
  private FragmentExampleJavaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout exampleLin, @NonNull Button examplePermissionButton,
      @NonNull LZYRippleButton exampleRipperButton, @NonNull Button exampleRipperSet1Button,
      @NonNull Button exampleRipperSet2Button, @NonNull ScrollView exampleScroll,
      @NonNull Button exampleToActivity) {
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
  public static FragmentExampleJavaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root into a container if one
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExampleJavaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root, and the addView below does any
    // attaching. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_example_java, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExampleJavaBinding bind(@NonNull View rootView) {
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
      // The lookup is typed to LZYRippleButton. A view of another class at example_ripper_button
      // fails with ClassCastException instead of the missing-view error.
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

      // Only reached after all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentExampleJavaBinding((ConstraintLayout) rootView, exampleLin,
          examplePermissionButton, exampleRipperButton, exampleRipperSet1Button,
          exampleRipperSet2Button, exampleScroll, exampleToActivity);
    }
    // With the first three views found and example_ripper_set1_button absent, id is
    // R.id.example_ripper_set1_button when the break lands here, and the message carries that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
