/*
 * Shows a dialog from the public_cancel_privacy_agreement layout that asks the user to accept or
 * decline, and opens the user agreement or privacy policy in WebViewActivity on request. Callers
 * use the static showDialog. It builds the dialog, and the constructor inflates the views and sets
 * up click handling before show() is called. Only the accept and back buttons close the dialog,
 * and each first reports the choice to the optional DialogCallBack.
 */
package com.nordevio.dianshi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordevio.dianshi.R;
import com.nordevio.dianshi.csj.lzy.LZYSimpleADUtils;
import com.nordevio.dianshi.ui.activity.WebViewActivity;

public class AgreementCancelDialog extends Dialog implements View.OnClickListener {
    private DialogCallBack agreementCallBack;
    private TextView tv_user_protocol,tv_user_policy,btn_go_home,tv_back;
    private FrameLayout fl_content_4;
    /**
     * Kept as an Activity rather than a plain Context because LZYSimpleADUtils takes it along with
     * the container.
     */
    private Activity activityDialog;

    public static void showDialog(Activity activity, DialogCallBack agreementCallBack){
        AgreementCancelDialog agreementDialog = new AgreementCancelDialog(activity,agreementCallBack);
        agreementDialog.showDialog();
    }

    public AgreementCancelDialog(@NonNull Activity context, DialogCallBack agreementCallBack) {
        super(context);
        activityDialog = context;
        // A transparent window background leaves only the inflated layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.agreementCallBack = agreementCallBack;
        initView(activityDialog);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.public_cancel_privacy_agreement, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        // With both cancel paths turned off, neither an outside tap nor the back key closes the
        // dialog, so the user must press accept or back.
        setCancelable(false);
        tv_user_protocol = view.findViewById(R.id.tv_user_protocol);
        tv_user_policy = view.findViewById(R.id.tv_user_policy);
        btn_go_home = view.findViewById(R.id.btn_go_home);
        tv_back = view.findViewById(R.id.tv_back);
        fl_content_4 = view.findViewById(R.id.fl_content_4);
        Animation addAnimation = AnimationUtils.loadAnimation(context, R.anim.public_heartbeat);
        btn_go_home.startAnimation(addAnimation);
        // Passes the activity and the fl_content_4 container to LZYSimpleADUtils.loadSimpleAd2
        // during construction, before the dialog is shown.
        LZYSimpleADUtils.INSTANCE.loadSimpleAd2(activityDialog,fl_content_4);
        btn_go_home.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_user_protocol.setOnClickListener(this);
        tv_user_policy.setOnClickListener(this);
    }

    private void showDialog(){
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_go_home) {
            // The callback is optional. When it is null, the dialog still dismisses but reports
            // nothing.
            if (agreementCallBack!=null){
                agreementCallBack.buAgree();
            }
            dismiss();
        }else if (v.getId() == R.id.tv_back) {
            if (agreementCallBack!=null){
                agreementCallBack.disagree();
            }
            dismiss();
        }else if (v.getId() == R.id.tv_user_protocol) {
            // The page opens without dismissing the dialog, so the user comes back to the same
            // choice.
            WebViewActivity.Companion.forward(getContext(),
                    "https://app.docs.example/protocol/mould/agreement/30d1d74e-1f53-40b9-9289-334c3526a722.html",
                    getContext().getString(R.string.user_agreement));
        }else if (v.getId() == R.id.tv_user_policy) {
            WebViewActivity.Companion.forward(getContext(),
                    "https://app.docs.example/protocol/mould/privacy/5d53fb6d-323a-4e66-8547-000c0c85f992.html",
                    getContext().getString(R.string.privacy_policy));
        }
    }
}
