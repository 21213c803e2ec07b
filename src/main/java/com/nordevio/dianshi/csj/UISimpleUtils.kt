/*
 * Pixel helpers: the screen width comes from the display metrics, and dp is converted by density
 * and rounded to the nearest pixel; for example, 10 dp at density 2.75 gives 27.5 + 0.5, which is
 * 28.
 */
package com.nordevio.dianshi.csj

import android.content.Context

object UISimpleUtils {

    fun getScreenWidthInPx(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun dp2px(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
