package com.nordevio.dianshi.utils.lzy

import android.content.Context

object ScreenUtils {

    /**
     * dp 转 px，四舍五入
     */
    fun dip2px(dp: Int, context: Context): Int {
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5,
        // which is 28 px. A negative dp truncates toward zero instead.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
