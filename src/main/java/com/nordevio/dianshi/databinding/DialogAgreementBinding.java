/*
 * Binds R.layout.dialog_agreement to typed fields for nine child views. These are a
 * LinearLayoutCompat, a SmoothCheckBox, a FrameLayout and six TextViews, under a LinearLayout
 * root. Both inflate overloads inflate the layout and call bind. bind looks up the nine views in a
 * fixed order and stops at the first one that is missing, throwing with its resource name.
 * Otherwise it builds the binding through the private constructor, so every field of a returned
 * instance is non-null.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevio.dianshi.R;
import com.nordevio.dianshi.widget.dj.SmoothCheckBox;

public final class DialogAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike in AgreementBottomTwoLayoutBinding, the view with ID buAgree is a LinearLayoutCompat
     * here, and this class assigns it as one.
     */
    @NonNull
    public final LinearLayoutCompat buAgree;

    @NonNull
    public final SmoothCheckBox buAgreeIco;

    @NonNull
    public final TextView butAgreement;

    /**
     * A FrameLayout found by ID license_ad. It is the only FrameLayout this binding holds.
     */
    @NonNull
    public final FrameLayout licenseAd;

    @NonNull
    public final TextView tvDisagree;

    /**
     * Bound from the view with ID tv_s_p.
     */
    @NonNull
    public final TextView tvSP;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTips2;

    @NonNull
    public final TextView tvUsers;

    /**
     * Private, so instances come only from bind, after each of its nine lookups has returned
     * non-null.
     */
    private DialogAgreementBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayoutCompat buAgree, @NonNull SmoothCheckBox buAgreeIco,
            @NonNull TextView butAgreement, @NonNull FrameLayout licenseAd,
            @NonNull TextView tvDisagree, @NonNull TextView tvSP, @NonNull TextView tvTips,
            @NonNull TextView tvTips2, @NonNull TextView tvUsers) {
        this.rootView = rootView;
        this.buAgree = buAgree;
        this.buAgreeIco = buAgreeIco;
        this.butAgreement = butAgreement;
        this.licenseAd = licenseAd;
        this.tvDisagree = tvDisagree;
        this.tvSP = tvSP;
        this.tvTips = tvTips;
        this.tvTips2 = tvTips2;
        this.tvUsers = tvUsers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses a null parent and no attachment, so the caller places getRoot()
        // itself, as a dialog's content or elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater returning the layout's own root. The explicit addView
        // below does the attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Nine lookups run in this order, each first storing its ID in id. If tv_s_p is found
            // but tvTips is not, the break leaves id as R.id.tvTips, and tvTips2 and tv_users are
            // never searched.
            id = R.id.buAgree;
            LinearLayoutCompat buAgree = ViewBindings.findChildViewById(rootView, id);
            if (buAgree == null) {
                break missingId;
            }

            id = R.id.buAgree_ico;
            SmoothCheckBox buAgreeIco = ViewBindings.findChildViewById(rootView, id);
            if (buAgreeIco == null) {
                break missingId;
            }

            id = R.id.but_agreement;
            TextView butAgreement = ViewBindings.findChildViewById(rootView, id);
            if (butAgreement == null) {
                break missingId;
            }

            id = R.id.license_ad;
            FrameLayout licenseAd = ViewBindings.findChildViewById(rootView, id);
            if (licenseAd == null) {
                break missingId;
            }

            id = R.id.tvDisagree;
            TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
            if (tvDisagree == null) {
                break missingId;
            }

            id = R.id.tv_s_p;
            TextView tvSP = ViewBindings.findChildViewById(rootView, id);
            if (tvSP == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTips2;
            TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2 == null) {
                break missingId;
            }

            id = R.id.tv_users;
            TextView tvUsers = ViewBindings.findChildViewById(rootView, id);
            if (tvUsers == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after every lookup succeeds. A root of another
            // type throws ClassCastException rather than the missing-view exception.
            return new DialogAgreementBinding((LinearLayout) rootView, buAgree, buAgreeIco,
                    butAgreement, licenseAd, tvDisagree, tvSP, tvTips, tvTips2, tvUsers);
        }
        // The resource name of the first missing ID becomes the text of the NullPointerException
        // thrown next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
