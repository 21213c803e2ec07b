/*
 * Runs a five-second countdown on the dialog's first button, keeping it disabled with the seconds
 * left appended to its label, then re-enabling it with a blue background.
 */
package com.zalsalin.customer.ui.activity

import android.os.CountDownTimer

import com.zalsalin.customer.R
import com.zalsalin.customer.databinding.DialogAdviseAppBinding

class CustomerDetailActivityAdviseAppCountdownTimer(
    private val binding: DialogAdviseAppBinding,
    private val originalBtnText: String
) :
    CountDownTimer(5000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // The added one makes the label count 5 down to 1 instead of 4 to 0; for example, 4999 ms
        // left gives 4 + 1 = 5.
        val secondsLeft = (millisUntilFinished / 1000) + 1
        // 更新按钮的文本，显示剩余秒数
        binding.button1.text = "$originalBtnText (${secondsLeft}s)"
        // 禁用按钮
        binding.button1.isEnabled = false
    }

    override fun onFinish() {
        // 倒计时结束，恢复原始文本并启用按钮
        binding.button1.text = originalBtnText
        binding.button1.isEnabled = true
        binding.button1.text = "我知道了"
        binding.button1.setBackgroundResource(R.drawable.bg_customer_blue)
    }

}
