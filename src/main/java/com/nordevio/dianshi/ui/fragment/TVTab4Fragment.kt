/*
 * Shows one channel's programme list for a given day. initViews parses the whole programme file
 * from assets, picks the list under this channel's id, and hands it with the day offset to the
 * adapter.
 */
package com.nordevio.dianshi.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordevio.dianshi.adapter.ItemTVTab4Adapter
import com.nordevio.dianshi.base.lzy.LZYBaseFragment
import com.nordevio.dianshi.bean.DJProgramBean
import com.nordevio.dianshi.databinding.FragmentTvTab1Binding
import com.nordevio.dianshi.utils.lzy.DemoUtils.readAssetsFile

/**
 * 节目单：dayOffset 为距今天的天数（0 今天），tvId 为频道 id
 */
class TVTab4Fragment(private val dayOffset: Int, private val tvId: Long) :
    LZYBaseFragment<FragmentTvTab1Binding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTvTab1Binding
        = FragmentTvTab1Binding::inflate

    /**
     * The file is read and parsed on the main thread each time the page's views are built.
     */
    override fun initViews() {
        // The data file maps each tvid to its day of programmes; a channel without an entry shows
        // only the ad row.
        val programs: Map<String, List<DJProgramBean>> = Gson().fromJson(
            requireContext().readAssetsFile("tv_program.json"),
            object : TypeToken<Map<String, List<DJProgramBean>>>() {}.type
        )
        // Keys are decimal strings, so tvId 12 looks up "12".
        val programList = programs[tvId.toString()] ?: emptyList()
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // The list depends only on tvId; dayOffset passes to the adapter unchanged.
        binding.recyclerview.adapter = ItemTVTab4Adapter(requireContext(), programList, dayOffset)
    }
}
