// Stand-in for XPopup's CenterPopupView: the layout getImplLayoutId names, centred in the popup.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        // Touches on the content stay in it rather than counting as outside.
        impl.setClickable(true);
        LayoutParams params = (LayoutParams) impl.getLayoutParams();
        params.gravity = Gravity.CENTER;
        addView(impl, params);
    }
}
