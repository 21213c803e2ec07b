/*
 * Fetches a config over HTTP, parses it and saves it as a new config, running as a suspend
 * function of a CoroutineScope. invoke issues a blocking OkHttp GET on the caller's thread, reads
 * the body there, then switches to the main dispatcher for all UI, parsing and database work. On
 * success it publishes the first category, channel 1, the new config id and the parsed categories
 * to the shared view model, signals refreshConfig and finishes the activity. Every failure path
 * dismisses the loading dialog first.
 */
package com.nordevio.dianshi.ui.activity

import android.util.Log
import android.widget.Toast
import com.nordevio.dianshi.APP
import com.nordevio.dianshi.database.VideoDatabaseHelper
import com.nordevio.dianshi.widget.dialog.lzy.LoadingDiaLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the config at [url], parses it by [sourceType] and stores it as a new config.
 */
internal class WDConfigAddActivityItvListFetch(
    private val url: String,
    private val loadingDiaLog: LoadingDiaLog,
    private val sourceType: Int,
    private val mActivity: WDConfigAddActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val client = OkHttpClient()
            val request = Request.Builder().url(url).get().build()
            // use closes the response even when the main-thread block throws, so the connection is
            // released on every path.
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    // The body is read here, before switching to Main, because string() pulls the
                    // remaining bytes from the network.
                    val txtData = response.body?.string()
                    withContext(Dispatchers.Main) {
                        if (txtData != null) {
                            loadingDiaLog.dismiss()
                            Log.i("lzydata", txtData)
                            // Only sourceType 1 selects parseTvData; every other value, including
                            // 0, falls through to the M3U parser.
                            val categories = if (sourceType == 1) {
                                mActivity.parseTvData(txtData)
                            } else {
                                mActivity.parseM3UData(txtData)
                            }
                            // Reading index 0 throws on an empty parse result before the config
                            // row is added; the catch below then shows the failure toast.
                            val firstCategoryId = categories[0].categoryId
                            val dbHelper = VideoDatabaseHelper(mActivity)
                            // The stored name and URL come from the activity's edit fields, not
                            // from the url this object was built with, so the two can differ if
                            // the field was edited after the fetch began.
                            val newConfigId =
                                dbHelper.addConfig(
                                    mActivity.binding.editName.text.toString(),
                                    mActivity.binding.editUrl.text.toString()
                                )
                            // A -1 id from addConfig is treated as a rejected insert: the view
                            // model is left untouched and the activity stays open.
                            if (newConfigId != -1L) {
                                //插入成功了
                                Log.i("lzyapi", "get it:$newConfigId")
                                APP.commonViewModel.currentCategoryId.value = firstCategoryId
                                APP.commonViewModel.currentChannelNum.value = 1
                                APP.commonViewModel.currentConfig.value =
                                    newConfigId
                                APP.commonViewModel.tvData.value = categories.toMutableList()
                                // refreshConfig is set after the other values so that observers
                                // reloading on it see the new config already selected.
                                APP.commonViewModel.refreshConfig.value = true
                                mActivity.finish()
                            } else {
                                Toast.makeText(
                                    mActivity,
                                    "名字不允许重复！",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            loadingDiaLog.dismiss()
                            Toast.makeText(
                                mActivity,
                                "解析配置地址失败，请检查配置信息格式及其内容！",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        loadingDiaLog.dismiss()
                        Toast.makeText(
                            mActivity,
                            "解析配置地址失败，请检查配置信息格式及其内容！",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            }
        } catch (e: Exception) {
            // The catch also receives exceptions thrown inside the Main block, such as parser
            // errors, and shows the same toast.
            withContext(Dispatchers.Main) {
                loadingDiaLog.dismiss()
                Toast.makeText(
                    mActivity,
                    "解析配置地址失败，请检查配置信息格式及其内容！",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
