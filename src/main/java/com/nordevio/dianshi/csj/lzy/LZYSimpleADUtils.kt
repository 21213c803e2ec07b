/*
 * Forwards each dialog's feed ad request to a new LZYADSUtils tagged "dialog". The activity and
 * container are passed on as given, nulls included.
 */
package com.nordevio.dianshi.csj.lzy

import android.app.Activity
import android.widget.FrameLayout
import com.nordevio.dianshi.utils.lzy.LZYADSUtils

/**
 * Feed ads for dialogs (AgreementDialog, AgreementCancelDialog, ExitDialogPopup).
 */
object LZYSimpleADUtils {
    private const val TAG = "dialog"

    fun loadSimpleAd2(activity: Activity?, container: FrameLayout?) {
        LZYADSUtils(TAG, activity).loadSimpleAd2(container)
    }

    fun loadSimpleAd4(activity: Activity?, container: FrameLayout?) {
        LZYADSUtils(TAG, activity).loadSimpleAd4(container)
    }
}
