/*
 * Wraps the special-customer-service layout in typed fields: eleven TextViews, a toolbar
 * ConstraintLayout and two ImageViews under a NestedScrollView root. The inflate overloads build
 * the view tree and pass it to bind. bind finds all fourteen children by id in a fixed order. The
 * holder exists only if every lookup succeeds; otherwise the first missing id is named in a
 * NullPointerException. No state is shared beyond the final view references held by each instance.
 */
package com.zalsalin.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsalin.customer.R;

/**
 * Each instance belongs to exactly one inflated tree; binding the same root twice yields two
 * holders that point at the same views.
 */
public final class ActivitySpecialCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView adviseAdv;

  @NonNull
  public final TextView adviseApp;

  @NonNull
  public final TextView customEmail;

  @NonNull
  public final TextView customPhone;

  @NonNull
  public final TextView feedbackAdvTxt1;

  @NonNull
  public final TextView feedbackAdvTxt2;

  @NonNull
  public final TextView feedbackAppTxt1;

  @NonNull
  public final TextView feedbackAppTxt2;

  @NonNull
  public final TextView myRecordTxt1;

  @NonNull
  public final TextView myRecordTxt2;

  @NonNull
  public final TextView toRecordCenter;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView topBackground;

  /**
   * This constructor is private and only bind calls it, and only after confirming every argument
   * is non-null.
   */
  private ActivitySpecialCustomerServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView adviseAdv, @NonNull TextView adviseApp, @NonNull TextView customEmail,
      @NonNull TextView customPhone, @NonNull TextView feedbackAdvTxt1,
      @NonNull TextView feedbackAdvTxt2, @NonNull TextView feedbackAppTxt1,
      @NonNull TextView feedbackAppTxt2, @NonNull TextView myRecordTxt1,
      @NonNull TextView myRecordTxt2, @NonNull TextView toRecordCenter,
      @NonNull ConstraintLayout toolbar, @NonNull ImageView toolbarBack,
      @NonNull ImageView topBackground) {
    this.rootView = rootView;
    this.adviseAdv = adviseAdv;
    this.adviseApp = adviseApp;
    this.customEmail = customEmail;
    this.customPhone = customPhone;
    this.feedbackAdvTxt1 = feedbackAdvTxt1;
    this.feedbackAdvTxt2 = feedbackAdvTxt2;
    this.feedbackAppTxt1 = feedbackAppTxt1;
    this.feedbackAppTxt2 = feedbackAppTxt2;
    this.myRecordTxt1 = myRecordTxt1;
    this.myRecordTxt2 = myRecordTxt2;
    this.toRecordCenter = toRecordCenter;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps the inflater build layout params; the view is added below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_special_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialCustomerServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The search starts with advise_adv and ends with top_background; reordering these blocks
      // changes which id is reported when several are missing at once.
      id = R.id.advise_adv;
      TextView adviseAdv = ViewBindings.findChildViewById(rootView, id);
      if (adviseAdv == null) {
        break missingId;
      }

      id = R.id.advise_app;
      TextView adviseApp = ViewBindings.findChildViewById(rootView, id);
      if (adviseApp == null) {
        break missingId;
      }

      id = R.id.custom_email;
      TextView customEmail = ViewBindings.findChildViewById(rootView, id);
      if (customEmail == null) {
        break missingId;
      }

      id = R.id.custom_phone;
      TextView customPhone = ViewBindings.findChildViewById(rootView, id);
      if (customPhone == null) {
        break missingId;
      }

      id = R.id.feedback_adv_txt1;
      TextView feedbackAdvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAdvTxt1 == null) {
        break missingId;
      }

      id = R.id.feedback_adv_txt2;
      TextView feedbackAdvTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAdvTxt2 == null) {
        break missingId;
      }

      id = R.id.feedback_app_txt1;
      TextView feedbackAppTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAppTxt1 == null) {
        break missingId;
      }

      id = R.id.feedback_app_txt2;
      TextView feedbackAppTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAppTxt2 == null) {
        break missingId;
      }

      id = R.id.my_record_txt1;
      TextView myRecordTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (myRecordTxt1 == null) {
        break missingId;
      }

      id = R.id.my_record_txt2;
      TextView myRecordTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (myRecordTxt2 == null) {
        break missingId;
      }

      id = R.id.to_record_center;
      TextView toRecordCenter = ViewBindings.findChildViewById(rootView, id);
      if (toRecordCenter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.top_background;
      ImageView topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; it happens only after all fourteen lookups have
      // passed.
      return new ActivitySpecialCustomerServiceBinding((NestedScrollView) rootView, adviseAdv,
          adviseApp, customEmail, customPhone, feedbackAdvTxt1, feedbackAdvTxt2, feedbackAppTxt1,
          feedbackAppTxt2, myRecordTxt1, myRecordTxt2, toRecordCenter, toolbar, toolbarBack,
          topBackground);
    }
    // id is left at the lookup that broke out; if custom_phone is missing, for example, the
    // message names custom_phone and the ten checks after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
