package com.nordevio.dianshi.widget.popup.dj

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.lxj.xpopup.core.CenterPopupView
import com.nordevio.dianshi.R
import com.nordevio.dianshi.csj.lzy.LZYSimpleADUtils

/**
 * 退出弹窗: each choice dismisses the popup, then tells the listener. context must be an Activity
 * for the feed ad.
 */
class ExitDialogPopup(context: Context) : CenterPopupView(context) {

    /**
     * Stays null until setListener is called. Until then a choice only dismisses the popup.
     */
    private var listener: OnExitClickListener? = null

    interface OnExitClickListener {
        /** 继续观看 */
        fun ok()

        /** 退出App */
        fun cancel()

        /** 关闭弹窗 */
        fun closeDialog()
    }

    fun setListener(listener: OnExitClickListener) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exit_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.exit_tv_check).setOnClickListener {
            // Dismiss comes first, so the listener runs with the popup already closing.
            dismiss()
            listener?.ok()
        }
        findViewById<View>(R.id.exit_tv_cancel1).setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        findViewById<View>(R.id.exit_tv_cancel).setOnClickListener {
            dismiss()
            listener?.closeDialog()
        }
        // The cast throws ClassCastException if the context is not an Activity, for example an
        // application context.
        LZYSimpleADUtils.loadSimpleAd4(context as Activity, findViewById<FrameLayout>(R.id.feed_container_dialog_exit))
    }
}
