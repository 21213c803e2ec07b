/*
 * Lists one day's programs for a channel under a leading ad row and marks each program as live,
 * reservable or reserved. onBindViewHolder converts each "HH:mm" start time into a timestamp on
 * the day dayOffset days from today, then picks a state. A start within the next 24 hours becomes
 * a reservation, checked against APP.commonViewModel.saveList. Otherwise the row is live only
 * while now lies between its start and the next row's start. Tapping a reservable badge sets a
 * system alarm, stores the program through VideoDatabaseHelper and flips the row to reserved.
 */
package com.nordevio.dianshi.adapter

import android.content.Context
import android.content.Intent
import android.provider.AlarmClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.nordevio.dianshi.APP
import com.nordevio.dianshi.R
import com.nordevio.dianshi.bean.DJProgramBean
import com.nordevio.dianshi.databinding.ItemAdvBinding
import com.nordevio.dianshi.databinding.ItemTvTab4Binding
import com.nordevio.dianshi.database.VideoDatabaseHelper
import com.nordevio.dianshi.listener.lzy.DebounceClickListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * dayOffset is the day offset from today (0 = today) applied to every starttime in tvList,
 * which must be "HH:mm" strings.
 */
class ItemTVTab4Adapter(
    private val mContext: Context,
    private val tvList: List<DJProgramBean>,
    private val dayOffset: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position 0 uses the ad type, and every other position uses the program type.
     */
    private val VIEW_TYPE_ADV = 1
    private var VIEW_TYPE_NORMAL = 0
    private lateinit var binding: ItemTvTab4Binding
    private lateinit var advBinding: ItemAdvBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADV) {
            advBinding =
                ItemAdvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdvViewHolder(advBinding)
        } else {
            binding =
                ItemTvTab4Binding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // one extra row for the ad at position 0
        return tvList.size + 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position != 0) {
            // The index is the adapter position minus the ad row, so position 1 reads tvList[0].
            val item = tvList[holder.position - 1]
            if (holder is MyViewHolder) {
                holder.name.text = item.name
                holder.time.text = item.starttime
                // Example: at 20:00, with dayOffset 1 and starttime "08:00", the target is
                // tomorrow 08:00, which is inside the next 24 hours, so the row offers or shows a
                // reservation. Today's "19:00" has already passed and goes to the live check
                // instead.
                if (isTimeInRange(dayOffset, item.starttime)) {
                    Log.e(
                        "lzytest",
                        "${item.name} 显示应该是预约，参数${dayOffset},${item.starttime}"
                    )

                    // saveList must hold a value, since !! throws on null. A match needs the same
                    // name and the exact minute-precision timestamp that the click handler stores.
                    val isReserved = APP.commonViewModel.saveList.value!!.any {
                        it.name == item.name && it.time == getTimestamp(
                            dayOffset,
                            item.starttime
                        )
                    }
                    holder.state = if (isReserved) 1 else 2


                } else {
                    // A program is live from just after its start until the next program's start;
                    // the last row runs until 23:59:59.999 of its day.
                    val startTime = getTimestamp(dayOffset, tvList[holder.absoluteAdapterPosition - 1].starttime)
                    val now = System.currentTimeMillis()
                    // Because of the ad row, the last program row sits at itemCount - 1. Any other
                    // row ends where tvList[absoluteAdapterPosition] starts, which is the next
                    // program.
                    val endTime = if (holder.absoluteAdapterPosition == itemCount - 1){
                        getEndOfDayTimestamp(dayOffset)
                    }else{
                        getTimestamp(dayOffset, tvList[holder.absoluteAdapterPosition].starttime)
                    }
                    // Example: with rows "19:00" and "20:00" today at 19:30, start is 19:00 and
                    // end is 20:00, so the state is 0. A program outside its window gets -1, and
                    // its badge is hidden.
                    holder.state = if (startTime + 1 <= now && now <= endTime) 0 else -1
                }
                if (holder.state == 0) {
                    holder.states.visibility = View.VISIBLE
                    holder.states.setBackgroundResource(R.drawable.bg_color_main_radius_8)
                    holder.statesImg.visibility = View.GONE
                    holder.stateText.text = "直播中"
                    holder.stateText.setTextColor(
                        ResourcesCompat.getColor(
                            mContext.resources,
                            R.color.white,
                            null
                        )
                    )
                } else if (holder.state == 1) {
                    holder.states.visibility = View.VISIBLE
                    holder.states.setBackgroundResource(R.drawable.bg_color_faebd47_radius_6)
                    holder.statesImg.visibility = View.VISIBLE
                    holder.stateText.text = "已预约"
                } else if (holder.state == 2) {
                    holder.states.visibility = View.VISIBLE
                    holder.states.setBackgroundResource(R.drawable.bg_color_faebd47_radius_6)
                    holder.statesImg.visibility = View.VISIBLE
                    holder.stateText.text = "预约"
                } else {
                    holder.states.visibility = View.GONE
                }
                // The listener reads holder.state at click time, so only a row still in state 2
                // reacts. The first tap sets it to 1, so later taps do nothing.
                holder.states.setOnClickListener(
                    DebounceClickListener {
                        // 点击后的操作
                        if (holder.state == 2) {
                            // 点击预约提醒，设置系统闹钟
                            setAlarm(item.name, item.starttime)
                            //写入数据库
                            VideoDatabaseHelper(mContext).addSaveProgram(
                                item.name, getTimestamp(
                                    dayOffset,
                                    item.starttime
                                )
                            )
                            holder.states.setBackgroundResource(R.drawable.bg_color_faebd47_radius_6)
                            holder.statesImg.visibility = View.VISIBLE
                            holder.stateText.text = "已预约"
                            holder.state = 1
                        }
                    }
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_ADV else VIEW_TYPE_NORMAL
    }

    class MyViewHolder(binding: ItemTvTab4Binding) : RecyclerView.ViewHolder(binding.root) {
        val time = binding.time
        val name = binding.name
        val states = binding.stateing
        val statesImg = binding.stateingImg
        val stateText = binding.stateingText
        var state = -1//0：正在播放，1：已经预约，2：未预约
    }

    class AdvViewHolder(binding: ItemAdvBinding) : RecyclerView.ViewHolder(binding.root) {
        val feedContainer = binding.feedContainer
    }

// 设置闹钟

    private fun setAlarm(tips: String, timeStr: String) {
        // 获取时和分钟
        val (hours, minutes) = convertTimeToHoursMinutes(timeStr)
        // 创建一个 Intent 来调用系统的闹钟应用
        val alarmIntent = Intent(AlarmClock.ACTION_SET_ALARM)

        // 从字符串中获取时间数据
        alarmIntent.putExtra(AlarmClock.EXTRA_HOUR, hours) // 从字符串中获取小时
        alarmIntent.putExtra(AlarmClock.EXTRA_MINUTES, minutes) // 从字符串中获取分钟
        // The intent carries only hour, minute and label, so the day chosen by dayOffset does not
        // reach the alarm. EXTRA_SKIP_UI asks the clock app to set the alarm without showing its
        // own screen.
        alarmIntent.putExtra(AlarmClock.EXTRA_MESSAGE, tips) // 设置闹钟标签
        alarmIntent.putExtra(AlarmClock.EXTRA_SKIP_UI, true) // 跳过确认界面（可选）

        // 启动 Intent 以打开闹钟应用
        mContext.startActivity(alarmIntent)
    }


    /**
     * Expects "HH:mm": "08:05" gives (8, 5). Fewer than two parts fails the destructuring, and
     * non-digit parts throw NumberFormatException.
     */
    private fun convertTimeToHoursMinutes(timeStr: String): Pair<Int, Int> {
        val (hours, minutes) = timeStr.split(":").map { it.toInt() }
        return Pair(hours, minutes)
    }

    /**
     * End of the day dayOffset days from today, in the device time zone.
     */
    fun getEndOfDayTimestamp(dayOffset: Int): Long {
        // 创建 Calendar 实例
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, dayOffset) }
        // 设置时间为 23:59:59.999
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }

        // 返回时间戳
        return calendar.timeInMillis
    }

    /**
     * Starts from the current moment shifted by dayOffset calendar days, then overwrites hour and
     * minute and zeroes seconds and milliseconds. So "08:30" with dayOffset 1 gives tomorrow
     * 08:30:00.000 in the device time zone. Within one day the same inputs give the same value,
     * which lets reservation lookups match stored timestamps.
     */
    fun getTimestamp(dayOffset: Int, targetTime: String): Long {
        // 解析时间字符串
        val timeComponents = targetTime.split(":")
        // A string without a colon has no second component, and indexing it throws
        // IndexOutOfBoundsException.
        val hour = timeComponents[0].toInt()
        val minute = timeComponents[1].toInt()

        // 创建 Calendar 实例
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, dayOffset) // 加上偏移天数
        }

        // 设置时间为目标时间
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        // 返回时间戳
        return calendar.timeInMillis
    }

    /**
     * Returns true only when the target is strictly later than now and at most one calendar day
     * ahead. A program starting at this exact millisecond therefore does not count as reservable.
     */
    fun isTimeInRange(dayOffset : Int,  targetTime: String): Boolean {
        // 当前时间戳
        val currentTimestamp = System.currentTimeMillis()

        // 获取目标时间戳
        val targetTimestamp = getTimestamp(dayOffset, targetTime)

        // 获取一天后的时间戳
        val oneDayLaterTimestamp = getOneDayLaterTimestamp(currentTimestamp)

        // 判断目标时间戳是否在当前时间戳和一天后的时间戳之间
        return currentTimestamp+1 <= targetTimestamp && targetTimestamp <= oneDayLaterTimestamp
    }

    /**
     * Adds one calendar day rather than a fixed number of milliseconds, so across a
     * daylight-saving change the window grows or shrinks by that shift.
     */
    fun getOneDayLaterTimestamp(timestamp: Long): Long {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp
            add(Calendar.DAY_OF_MONTH, 1) // 加上一天
        }
        return calendar.timeInMillis
    }

    /**
     * Renders a timestamp as year-month-day and 24-hour time with seconds, in the device's default
     * time zone.
     */
    fun formatTimestampToDateString(timestamp: Long): String {
        // 创建 SimpleDateFormat 实例
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // 获取 Calendar 实例并设置时间戳
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp
        }

        // 格式化时间戳
        return sdf.format(calendar.time)
    }
}
