/*
 * Lists device facts as label-value rows. initViews builds a fixed list of pairs from Build and
 * the display metrics. The nested adapter puts each pair's first item in the key view and its
 * second in the value view.
 */
package com.nordevio.dianshi.ui.fragment

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ktx.statusBarHeight
import com.nordevio.dianshi.base.lzy.LZYBaseFragment
import com.nordevio.dianshi.databinding.FragmentPhoneInfoBinding
import com.nordevio.dianshi.databinding.ItemDeviceInfoBinding

/**
 * 手机信息：品牌、型号、系统版本、屏幕尺寸与密度
 */
class PhoneInfoFragment : LZYBaseFragment<FragmentPhoneInfoBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPhoneInfoBinding
        = FragmentPhoneInfoBinding::inflate

    override fun initViews() {
        binding.root.setPadding(0, statusBarHeight, 0, 0)
        val metrics = resources.displayMetrics
        // List order is row order; for density 2.75 and 440 dpi, the density row reads 2.75（440
        // dpi）.
        val infoList = listOf(
            "品牌" to Build.BRAND,
            "型号" to Build.MODEL,
            "安卓版本" to "Android ${Build.VERSION.RELEASE}（API ${Build.VERSION.SDK_INT}）",
            "屏幕尺寸" to "${metrics.widthPixels} x ${metrics.heightPixels} px",
            "屏幕密度" to "${metrics.density}（${metrics.densityDpi} dpi）"
        )
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = DeviceInfoAdapter(infoList)
    }

    class DeviceInfoAdapter(private val infoList: List<Pair<String, String>>) :
        RecyclerView.Adapter<DeviceInfoAdapter.MyViewHolder>() {

        /**
         * Keeps the two text views so that binding a row needs no lookups.
         */
        class MyViewHolder(binding: ItemDeviceInfoBinding) : RecyclerView.ViewHolder(binding.root) {
            val key = binding.keyTextView
            val value = binding.valueTextView
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            // Inflated without attaching, because RecyclerView adds rows itself.
            val binding = ItemDeviceInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyViewHolder(binding)
        }

        /**
         * The list has five entries, so there are five rows.
         */
        override fun getItemCount(): Int = infoList.size

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.key.text = infoList[position].first
            holder.value.text = infoList[position].second
        }
    }
}
