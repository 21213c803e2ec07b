/*
 * HTTP failure path of the list fetch: it dismisses the loading dialog and shows the generic
 * failure toast, leaving the selected config and tvData as they were.
 */
package com.nordevio.dianshi.adapter

import android.widget.Toast

import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog

import kotlinx.coroutines.CoroutineScope

internal class ItemConfigAdapterItvListHttpFailureHandler(
    private val loading: LoadingDiaLog,
    private val adapter: ItemConfigAdapter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        loading.dismiss()
        Toast.makeText(adapter.mContext, "解析配置地址失败，请检查配置信息格式及其内容！", Toast.LENGTH_SHORT).show()
    }
}
