/*
 * Handles a fetched response body. It always dismisses the dialog first. A non-null body is parsed
 * into the category list that drives HomeFragment's tabs, and a null body gets a retry Toast
 * instead.
 */
package com.nordevio.dianshi.ui.fragment

import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordevio.dianshi.APP
import com.nordevio.dianshi.bean.dj.ResponseBase
import com.nordevio.dianshi.utils.lzy.DemoUtils
import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog

import kotlinx.coroutines.CoroutineScope

class HomeFragmentItvListBodyHandler(
    private val responseBody: String?,
    private val loadingDiaLog: LoadingDiaLog,
    private val homeFragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (responseBody != null) {
            loadingDiaLog.dismiss()
            val itvListBean: ResponseBase<String> = Gson().fromJson(responseBody, object : TypeToken<ResponseBase<String>>() {}.type)
            // Setting tvData triggers HomeFragment's observer to rebuild the pager. Because this
            // sets a LiveData value and shows a Toast, it has to run on the main thread.
            APP.commonViewModel.tvData.value = DemoUtils.parseTvData(itvListBean.data).toMutableList()
        } else {
            loadingDiaLog.dismiss()
            Toast.makeText(homeFragment.myContext, "暂未获取到直播信息，请稍后重试！", Toast.LENGTH_SHORT).show()
        }
    }
}
