/*
 * Shows a screen drawn under a transparent status bar, closed by its toolbar back button. show()
 * hands this class to IntentUtil.redirect; onCreate inflates the binding, sets up the status bar,
 * pads reste, then wires listeners.
 */
package com.zalsalin.customer.ui.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.zalsalin.customer.databinding.ActivityCourseBackBinding
import com.zalsalin.customer.utils.IntentUtil

class CourseBackActivity:AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:ActivityCourseBackBinding

    companion object{
        fun show(context: Context){
            IntentUtil.redirect(context, CourseBackActivity::class.java,false,null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCourseBackBinding.inflate(layoutInflater).also { binding = it }.run {
            setContentView(root)
            ImmersionBar.with(this@CourseBackActivity)
                .transparentStatusBar() //透明状态栏，不写默认透明色
                .init()
            // The top padding equals the status bar height, so reste's content starts below the
            // transparent bar.
            reste.setPadding(
                0, statusBarHeight,
                0, 0
            )
        }
        // This must run after binding is assigned, because initListener reads it.
        initListener()
    }

    /**
     * 初始化监听事件
     */
    private fun initListener() {
        binding.toolbarBack.setOnClickListener { finish() }
    }
}
