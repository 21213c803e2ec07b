// Stand-in for XPopup's BasePopupView: show lays the popup over the activity's content with a dim
// background, dismiss takes it away; a touch outside its content or the back key dismisses it
// when its options allow.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
            return true;
        });
    }

    /** Adds the popup's own content view. */
    protected abstract void initPopupContent();

    /** Runs once, after the content is added, before the popup first shows. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        return this;
    }

    /**
     * This removes the popup at once, with no dismiss animation, unlike XPopup.
     */
    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public boolean isShow() {
        return getParent() != null;
    }
}
