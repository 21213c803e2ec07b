/*
 * Wraps the customer-detail layout in typed fields under a NestedScrollView root. The two inflate
 * overloads build the view tree and pass it to bind. bind checks fourteen required children in a
 * fixed order and builds the holder only once all of them are found. The first absent id stops the
 * walk and is named in a NullPointerException. The class holds no state beyond these final view
 * references.
 */
package com.zalsalin.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsalin.customer.R;

/**
 * The holder exposes the found views directly as public final fields; callers read them after
 * construction and cannot reassign them.
 */
public final class ActivityCustomerDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editDesc;

  @NonNull
  public final TextView editDescNum;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPhonenum;

  @NonNull
  public final LinearLayout isAdv;

  @NonNull
  public final LinearLayout rest;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tipAli;

  @NonNull
  public final TextView tipsWx;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toCourse;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ImageView uploadPic;

  private ActivityCustomerDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText editDesc, @NonNull TextView editDescNum, @NonNull EditText editEmail,
      @NonNull EditText editPhonenum, @NonNull LinearLayout isAdv, @NonNull LinearLayout rest,
      @NonNull TextView submit, @NonNull TextView tipAli, @NonNull TextView tipsWx,
      @NonNull TextView title, @NonNull TextView toCourse, @NonNull ConstraintLayout toolbar,
      @NonNull ImageView toolbarBack, @NonNull ImageView uploadPic) {
    this.rootView = rootView;
    this.editDesc = editDesc;
    this.editDescNum = editDescNum;
    this.editEmail = editEmail;
    this.editPhonenum = editPhonenum;
    this.isAdv = isAdv;
    this.rest = rest;
    this.submit = submit;
    this.tipAli = tipAli;
    this.tipsWx = tipsWx;
    this.title = title;
    this.toCourse = toCourse;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.uploadPic = uploadPic;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and never attaches, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout params; the addView below
    // then attaches when asked, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_customer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in the order written, and each one replaces id before its null check; the
      // exception therefore reports the earliest missing view, not every missing one.
      id = R.id.edit_desc;
      EditText editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_desc_num;
      TextView editDescNum = ViewBindings.findChildViewById(rootView, id);
      if (editDescNum == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_phonenum;
      EditText editPhonenum = ViewBindings.findChildViewById(rootView, id);
      if (editPhonenum == null) {
        break missingId;
      }

      id = R.id.is_adv;
      LinearLayout isAdv = ViewBindings.findChildViewById(rootView, id);
      if (isAdv == null) {
        break missingId;
      }

      id = R.id.rest;
      LinearLayout rest = ViewBindings.findChildViewById(rootView, id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip_ali;
      TextView tipAli = ViewBindings.findChildViewById(rootView, id);
      if (tipAli == null) {
        break missingId;
      }

      id = R.id.tips_wx;
      TextView tipsWx = ViewBindings.findChildViewById(rootView, id);
      if (tipsWx == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_course;
      TextView toCourse = ViewBindings.findChildViewById(rootView, id);
      if (toCourse == null) {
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

      id = R.id.upload_pic;
      ImageView uploadPic = ViewBindings.findChildViewById(rootView, id);
      if (uploadPic == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed; it is cast only after all
      // fourteen children are confirmed present.
      return new ActivityCustomerDetailBinding((NestedScrollView) rootView, editDesc, editDescNum,
          editEmail, editPhonenum, isAdv, rest, submit, tipAli, tipsWx, title, toCourse, toolbar,
          toolbarBack, uploadPic);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; for a missing edit_email it names that entry while the later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
