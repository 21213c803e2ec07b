/*
 * Binds R.layout.agreement_bottom_two_layout to typed fields: the TextViews with IDs buAgree,
 * but_agreement and tvDisagree and the SmoothCheckBox with ID buAgree_ico. The inflate overloads
 * build the tree and call bind. bind looks up the four views in that order and builds the instance
 * through the private constructor. It throws when any view is absent, so the public fields are
 * never null.
 */
package com.nordevio.dianshi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nordevio.dianshi.R;
import com.nordevio.dianshi.widget.dj.SmoothCheckBox;

public final class AgreementBottomTwoLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView buAgree;

    @NonNull
    public final SmoothCheckBox buAgreeIco;

    @NonNull
    public final TextView butAgreement;

    @NonNull
    public final TextView tvDisagree;

    private AgreementBottomTwoLayoutBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView buAgree, @NonNull SmoothCheckBox buAgreeIco,
            @NonNull TextView butAgreement, @NonNull TextView tvDisagree) {
        this.rootView = rootView;
        this.buAgree = buAgree;
        this.buAgreeIco = buAgreeIco;
        this.butAgreement = butAgreement;
        this.tvDisagree = tvDisagree;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AgreementBottomTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementBottomTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached because false is always passed. parent, when non-null,
        // only supplies layout params unless attachToParent asks for the explicit addView below.
        View root = inflater.inflate(R.layout.agreement_bottom_two_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreementBottomTwoLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // buAgree is a TextView in this layout, while the same ID names a LinearLayoutCompat
            // in DialogAgreementBinding. Each binding assigns the view to the type its own layout
            // uses, and a view of another type would throw ClassCastException on assignment.
            id = R.id.buAgree;
            TextView buAgree = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.tvDisagree;
            TextView tvDisagree = ViewBindings.findChildViewById(rootView, id);
            if (tvDisagree == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view. The root must be a
            // LinearLayoutCompat or the cast throws.
            return new AgreementBottomTwoLayoutBinding((LinearLayoutCompat) rootView, buAgree,
                    buAgreeIco, butAgreement, tvDisagree);
        }
        // Because id was reassigned before each lookup, this names the first ID, in lookup order,
        // that had no matching view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
