/*
 * Inflates a layout resource and holds its LinearLayout root plus one TextView looked up by ID.
 * Each inflate overload feeds the result to bind, which returns a new holder when the TextView
 * exists and throws otherwise, naming the ID that failed.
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

public final class IkfxComNordevioDianshiZwyummb38ActivityXovyujb35Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextDusduw;

  private IkfxComNordevioDianshiZwyummb38ActivityXovyujb35Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextDusduw) {
    this.rootView = rootView;
    this.tvTextDusduw = tvTextDusduw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IkfxComNordevioDianshiZwyummb38ActivityXovyujb35Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IkfxComNordevioDianshiZwyummb38ActivityXovyujb35Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, using the parent only for layout parameters. The manual
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ikfx_com_nordevio_dianshi_zwyummb38_activity_xovyujb35, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IkfxComNordevioDianshiZwyummb38ActivityXovyujb35Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_dusduw;
      TextView tvTextDusduw = ViewBindings.findChildViewById(rootView, id);
      if (tvTextDusduw == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. Another type throws
      // ClassCastException.
      return new IkfxComNordevioDianshiZwyummb38ActivityXovyujb35Binding((LinearLayout) rootView,
          tvTextDusduw);
    }
    // Reached solely through the labeled break. id still contains the ID that was searched, so the
    // message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
