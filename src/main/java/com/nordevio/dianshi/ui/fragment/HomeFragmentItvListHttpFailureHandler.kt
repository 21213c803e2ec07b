/*
 * Ends a failed HTTP fetch: it dismisses the loading dialog and shows a Toast asking the user to
 * check the network.
 */
package com.nordevio.dianshi.ui.fragment

import android.widget.Toast

import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog

import kotlinx.coroutines.CoroutineScope

class HomeFragmentItvListHttpFailureHandler(
    private val loadingDiaLog: LoadingDiaLog,
    private val homeFragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loadingDiaLog.dismiss()
        Toast.makeText(homeFragment.myContext, "暂未获取到直播信息，请检查网络~", Toast.LENGTH_SHORT).show()
    }
}
