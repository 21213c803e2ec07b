/*
 * Shows a fixed list of CustomerResult records as RecyclerView rows. onCreateViewHolder inflates a
 * row binding, and MyViewHolder keeps its four text views. onBindViewHolder fills those views from
 * the record at the given position. It turns status and issuesId into labels and turns createTime
 * into a date string through formatTimestamp.
 */
package com.zalsalin.customer.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalsalin.customer.bean.CustomerResult
import com.zalsalin.customer.databinding.ItemCustomerCenterBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ItemCustomerCenterAdapter(private val mContext: Context, private val records:List<CustomerResult>) : RecyclerView.Adapter<ItemCustomerCenterAdapter.MyViewHolder>() {

    private lateinit var binding: ItemCustomerCenterBinding

    class MyViewHolder(binding: ItemCustomerCenterBinding) : RecyclerView.ViewHolder(binding.root) {

        val content: TextView = binding.itemContent
        val time: TextView = binding.itemTime
        val state: TextView = binding.itemDeal
        val type: TextView = binding.itemType


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemCustomerCenterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return records.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val record = records[position]
        // A null status takes the else branch, the same as any non-zero value.
        if (record.status == 0) {
            holder.state.text = "待处理"
            holder.state.setTextColor(Color.parseColor("#FFAA41"))
        } else {
            holder.state.text = "已处理"
            holder.state.setTextColor(Color.parseColor("#1C97FF"))
        }

        // Only an issuesId of exactly 20 gets the second label; null and every other value get the
        // first.
        if (record.issuesId == null || record.issuesId != 20L) {
            holder.type.text = "产品反馈"
        } else {
            holder.type.text = "广告投诉"
        }
        holder.content.text = "反馈内容："+ record.content
        // createTime must not be null, because the !! throws a NullPointerException for such a
        // record.
        holder.time.text = "反馈时间："+ formatTimestamp(record.createTime!!)

    }

    /**
     * Reads timestamp as milliseconds since the epoch and formats it in the default time zone and
     * locale; for example, 0 gives 1970-01-01 00:00:00 when the zone is UTC.
     */
    fun formatTimestamp(timestamp: Long): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = Date(timestamp)
        return sdf.format(date)
    }
}
