package com.zalsalin.customer.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

object IntentUtil {

    /**
     * 跳转页面；isFinish 为 true 且 context 是 Activity 时关闭当前页
     */
    fun redirect(context: Context, cls: Class<*>, isFinish: Boolean, bundle: Bundle?) {
        val intent = Intent(context, cls)
        if (bundle != null) intent.putExtras(bundle)
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // Finishing after startActivity lets the new screen open over this one.
        if (isFinish && context is Activity) context.finish()
    }
}
