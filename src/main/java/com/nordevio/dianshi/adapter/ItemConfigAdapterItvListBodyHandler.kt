/*
 * Finishes a TXT or M3U fetch. With a body, it dismisses the loading dialog and parses with
 * parseTvData when type is 1, otherwise with parseM3UData. It then selects the first category,
 * channel 1 and this config, redraws the old and new selected rows, and publishes tvData. A null
 * body only dismisses the dialog and shows the failure toast.
 */
package com.nordevio.dianshi.adapter

import android.widget.Toast

import com.nordevio.dianshi.APP
import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog

import kotlinx.coroutines.CoroutineScope

internal class ItemConfigAdapterItvListBodyHandler(
    private val responseBody: String?,
    private val loading: LoadingDiaLog,
    private val type: Int,
    private val adapter: ItemConfigAdapter,
    private val configId: Long,
    private val position: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (responseBody != null) {
            loading.dismiss()
            val tvList = if(type==1) adapter.parseTvData(responseBody) else adapter.parseM3UData(responseBody)
            // This is read before currentConfig changes, so it still points at the previously
            // selected row.
            val lastSelect = adapter.currentPosition

            APP.commonViewModel.currentCategoryId.value = tvList[0].categoryId
            APP.commonViewModel.currentChannelNum.value = 1
            APP.commonViewModel.currentConfig.value = configId
            // 更新选中状态
            adapter.notifyItemChanged(lastSelect)
            adapter.notifyItemChanged(position)
            // 加载数据
            APP.commonViewModel.tvData.value = tvList.toMutableList()
        } else {
            loading.dismiss()
            Toast.makeText(adapter.mContext, "解析配置地址失败，请检查配置信息格式及其内容！", Toast.LENGTH_SHORT).show()
        }
    }
}
