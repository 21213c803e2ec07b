/*
 * Ends a failed fetch when an exception was caught: it dismisses the loading dialog and shows a
 * Toast.
 */
package com.nordevio.dianshi.ui.fragment

import android.widget.Toast

import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog

import kotlinx.coroutines.CoroutineScope

class HomeFragmentItvListErrorHandler(
    private val loadingDiaLog: LoadingDiaLog,
    private val homeFragment: HomeFragment,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadingDiaLog.dismiss()
        // The Toast adds the exception message, which can be null.
        Toast.makeText(homeFragment.myContext, "获取直播信息时发生错误: ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
