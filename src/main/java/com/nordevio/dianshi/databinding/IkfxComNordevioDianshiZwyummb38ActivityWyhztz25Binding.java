/*
 * Inflates one layout and binds its LinearLayout root together with a single TextView located by
 * resource ID. Both inflate variants delegate to bind, which either constructs the immutable
 * holder or throws when the TextView is missing from the inflated tree.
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

public final class IkfxComNordevioDianshiZwyummb38ActivityWyhztz25Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWpsctd;

  private IkfxComNordevioDianshiZwyummb38ActivityWyhztz25Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWpsctd) {
    this.rootView = rootView;
    this.tvTextWpsctd = tvTextWpsctd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IkfxComNordevioDianshiZwyummb38ActivityWyhztz25Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IkfxComNordevioDianshiZwyummb38ActivityWyhztz25Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching. When attachToParent is true it is added by hand, so
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.ikfx_com_nordevio_dianshi_zwyummb38_activity_wyhztz25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IkfxComNordevioDianshiZwyummb38ActivityWyhztz25Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text_wpsctd;
      TextView tvTextWpsctd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWpsctd == null) {
        break missingId;
      }

      // This succeeds only when the layout's root really is a LinearLayout. Otherwise the cast
      // throws ClassCastException.
      return new IkfxComNordevioDianshiZwyummb38ActivityWyhztz25Binding((LinearLayout) rootView,
          tvTextWpsctd);
    }
    // The labeled break lands here only on a null lookup. The stored id is turned into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
