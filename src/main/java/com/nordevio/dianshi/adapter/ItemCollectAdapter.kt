package com.nordevio.dianshi.adapter

import android.content.Context

import com.nordevio.dianshi.bean.Collect
import com.nordevio.dianshi.bean.History

/**
 * Collected channels, laid out and opened as ItemHistoryAdapter does for history: a grid with one
 * ad slot after the first row, a tap plays the channel in WDTVPlayActivity.
 */
class ItemCollectAdapter(mContext: Context, collectList: List<Collect>, spanCount: Int) :
    ItemHistoryAdapter(mContext, collectList.map { History(it.cId, it.cName, it.cUrl, it.cTime) }, spanCount)
