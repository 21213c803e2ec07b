/*
 * Wraps one list-item layout: a CardView root holding four TextViews for content, deal, time and
 * type. The inflate overloads build a fresh tree from the layout resource and pass it to bind.
 * bind finds the four children in order and builds the holder only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.zalsalin.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsalin.customer.R;

/**
 * Each instance holds one card's views, so a list needs a separate binding for every item view it
 * inflates.
 */
public final class ItemCustomerCenterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDeal;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  private ItemCustomerCenterBinding(@NonNull CardView rootView, @NonNull TextView itemContent,
      @NonNull TextView itemDeal, @NonNull TextView itemTime, @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemDeal = itemDeal;
    this.itemTime = itemTime;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a list inflates items with attachToParent false, the parent still supplies layout
    // params so the card's layout width and height apply; a list adds the view itself, and adding
    // it here too would attach it twice.
    View root = inflater.inflate(R.layout.item_customer_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run content, deal, time, type; this order decides which id is reported when
      // more than one is missing.
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_deal;
      TextView itemDeal = ViewBindings.findChildViewById(rootView, id);
      if (itemDeal == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      // The cast requires a CardView root and runs only after all four TextViews are found.
      return new ItemCustomerCenterBinding((CardView) rootView, itemContent, itemDeal, itemTime,
          itemType);
    }
    // Reached only through a break; if item_time is absent, id still names item_time, and
    // item_type is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
