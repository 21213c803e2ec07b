/*
 * Shows a customer-service screen whose phone and email lines are filled from a remote config
 * list, and which opens further screens or a notice dialog from its buttons. onCreate binds the
 * views, wires the click handlers and then starts the config request. The request's success
 * callback turns the matching entries into clickable text that either opens the dialer or copies
 * the address. The dialog keeps both of its buttons locked behind a five-second countdown timer,
 * which is cancelled when the dialog is dismissed.
 */
package com.zalsalin.customer.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar
import com.zalsalin.customer.R
import com.zalsalin.customer.bean.CommonConfigBean
import com.zalsalin.customer.databinding.ActivitySpecialCustomerServiceBinding
import com.zalsalin.customer.databinding.DialogAdviseAdvBinding
import com.zalsalin.customer.utils.GetHttpDataUtil
import com.zalsalin.customer.utils.IntentUtil

class SpecialCustomerServiceActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or callback reads it, so it must stay the first
     * step there.
     */
    private lateinit var binding: ActivitySpecialCustomerServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpecialCustomerServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()

        binding.toolbarBack.setOnClickListener {
            finish()
        }

        // CustomerDetailActivity is opened with type 1 here and with type 0 from the dialog, so
        // the extra tells that screen which path started it.
        binding.toRecordCenter.setOnClickListener {
            CustomerServiceCenterActivity.show(this)
        }

        binding.adviseAdv.setOnClickListener {
            showAdviseAdvDialog(this)
        }

        binding.adviseApp.setOnClickListener {
            val intent = Intent(this, CustomerDetailActivity::class.java)
            intent.putExtra("type", 1)
            startActivity(intent)
        }

        // Runs last, after setContentView, because the success callback writes straight into
        // binding views.
        getCommonConfig()
    }

    private fun getCommonConfig() {
        GetHttpDataUtil.getCommonConfig(object : GetHttpDataUtil.OnSuccessAndFaultListener{
            override fun onSuccess(t: Any) {
                // The result is cast without a check, so a wrong element type would only fail when
                // a field is read. An empty list, or keys that match neither branch, leave the
                // views as they were.
                val list = t as ArrayList<CommonConfigBean>
                if (list.size > 0) {
                    list.forEach {
                        if (it.configKey == "vip_service_phone") {
                            // A null config value becomes an empty number, which still builds a
                            // link with a bare "tel:" URI.
                            val phone = it.configValue ?: ""
                            val text = "客服电话：$phone"
                            val spannableText = SpannableString(text)

                            // Skips the five-character label before the number, so for a
                            // 15-character text only characters 5 to 14 are underlined and
                            // clickable.
                            val spanStart = 5

                            spannableText.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    intent.data = Uri.parse("tel:$phone")
                                    // ACTION_DIAL only fills in the dialer, so no call permission
                                    // is needed.
                                    widget.context.startActivity(intent)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.BLUE
                                    ds.isUnderlineText = true
                                }
                            }, spanStart, spannableText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                            binding.customPhone.text = spannableText
                            // LinkMovementMethod is needed for the ClickableSpan to receive taps;
                            // without it the text is only drawn as a link.
                            binding.customPhone.movementMethod = LinkMovementMethod.getInstance()
                        } else if (it.configKey == "vip_service_email") {
                            val email = it.configValue ?: ""
                            val text = "客服邮箱：$email    复制"
                            val spannableText = SpannableString(text)

                            // indexOf returns the first occurrence, so the span covers the
                            // two-character copy label that follows the address and the padding
                            // spaces.
                            val spanStart = text.indexOf("复制")

                            spannableText.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    val clipboard = widget.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    val clip = ClipData.newPlainText("email", email)
                                    clipboard.setPrimaryClip(clip)
                                    Toast.makeText(widget.context, "已复制邮箱", Toast.LENGTH_SHORT).show()
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.color = Color.BLUE
                                    ds.isUnderlineText = true
                                }
                            }, spanStart, spanStart + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                            binding.customEmail.text = spannableText
                            binding.customEmail.movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
                }
            }
            // Failures are ignored, so the phone and email views keep their layout text.
            override fun onFault() {
            }
        })
    }

    companion object {
        fun show(context: Context) {
            IntentUtil.redirect(context, SpecialCustomerServiceActivity::class.java, false, null)
        }
    }

    /**
     * Builds a non-cancelable dialog, so back presses and outside taps do not close it; only the
     * two buttons dismiss it. Note that `binding` here shadows the activity's field and refers to
     * the dialog's own views.
     */
    private fun showAdviseAdvDialog(context: Context) {
        val binding = DialogAdviseAdvBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()

        // Saves the original label so onTick can append the countdown to it.
        val text = binding.button1.text.toString()
        // Both buttons stay disabled during a 5-second countdown shown on button1
        val timer = object : CountDownTimer(5000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value, so adding 1 shows a whole count: a tick at
                // 4999 ms gives 4 + 1 = 5s, and one at 800 ms gives 1s.
                val secondsLeft = millisUntilFinished / 1000 + 1
                binding.button1.text = "$text (${secondsLeft}s)"
                binding.button1.isEnabled = false
                binding.button2.isEnabled = false
            }

            // Re-enables both buttons, then replaces the restored label with a fixed one and a
            // blue background.
            override fun onFinish() {
                binding.button1.text = text
                binding.button1.isEnabled = true
                binding.button2.isEnabled = true

                binding.button1.text = "快速退款"
                binding.button1.setBackgroundResource(R.drawable.bg_customer_blue)
            }

        }

        binding.button1.setOnClickListener {
            // Uses the activity rather than the dialog's context argument to start the next
            // screen, then closes the dialog.
            CourseBackActivity.show(this)
            dialog.dismiss()
        }
        binding.button2.setOnClickListener {
            val intent = Intent(this, CustomerDetailActivity::class.java)
            intent.putExtra("type", 0)
            startActivity(intent)
            dialog.dismiss()
        }

        val textColor = Color.parseColor("#666666")
        val highlightColor = Color.parseColor("#FA8322")
        // Each segment stores the builder length before its append, so every color span covers
        // exactly the text just added. The "\n\n" separators get no span. The builder is copied
        // into an immutable SpannedString.
        binding.dialogTips.text = SpannedString(SpannableStringBuilder().apply {
            var spanStart = length
            append("尊敬的用户您好：\n应用内广告均来自于各大公司广告推送，")
            setSpan(ForegroundColorSpan(textColor), spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            spanStart = length
            append("我司无收费业务")
            setSpan(ForegroundColorSpan(highlightColor), spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            spanStart = length
            append("。")
            setSpan(ForegroundColorSpan(textColor), spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            append("\n\n")
            spanStart = length
            append("如有订单疑问或退款需求，可在对应广告页或支付宝/微信")
            setSpan(ForegroundColorSpan(textColor), spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            spanStart = length
            append("账单详情页")
            setSpan(ForegroundColorSpan(highlightColor), spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            spanStart = length
            append("找到商家联系方式，")
            setSpan(ForegroundColorSpan(textColor), spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            spanStart = length
            append("直接向商家要求退款")
            setSpan(ForegroundColorSpan(highlightColor), spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            append("\n\n")
            spanStart = length
            append("如需协助，请")
            setSpan(ForegroundColorSpan(textColor), spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            spanStart = length
            append("上传订单截图")
            setSpan(ForegroundColorSpan(highlightColor), spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            spanStart = length
            append("，方便我们联系商家为您解决!感谢您的支持与理解!")
            setSpan(ForegroundColorSpan(textColor), spanStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        })

        // Cancelling here stops later ticks from touching the dialog's views after it closes.
        dialog.setOnDismissListener {
            timer.cancel()
        }

        dialog.show()
        // The timer starts only after show(), so the first tick lands on a visible dialog.
        timer.start()

        // The window is styled after show(): a transparent background lets the layout's own shape
        // show, and the width is 320 dp converted to pixels, for example 960 px at density 3.
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val density = context.resources.displayMetrics.density
            window.setLayout((320 * density).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
