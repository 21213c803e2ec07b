/*
 * Lets the user submit either an ad complaint or product feedback, chosen by the integer "type"
 * intent extra that onCreate reads. That value sets the title, shows or hides the isAdv section
 * and, for feedback, opens a notice dialog the user cannot cancel. The user types a description
 * with a live character count, gives a phone number and/or an email, and picks one image through
 * the system photo picker, which is held in selectedImageUri. On submit, validateInputs checks the
 * fields in order; only if all pass is the image copied to a cache file and everything sent
 * through GetHttpDataUtil.problemFeedback, whose callbacks post back to the main thread to show a
 * toast and, on success, close the screen.
 */
package com.zalsalin.customer.ui.activity

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.toColorInt
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.statusBarHeight
import com.zalsalin.customer.databinding.ActivityCustomerDetailBinding
import com.zalsalin.customer.databinding.DialogAdviseAppBinding
import com.zalsalin.customer.utils.GetHttpDataUtil
import com.zalsalin.customer.utils.IntentUtil
import java.io.File
import java.io.FileOutputStream

/**
 * 投诉建议提交
 */
class CustomerDetailActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCustomerDetailBinding
    /**
     * Read from the intent in onCreate before anything else uses it; submit maps 0 to category
     * "20" and any other value to "21".
     */
    var type: Int = 0    // 0：广告投诉 其他：产品反馈

    /**
     * Stays null until the picker returns an image; validateInputs blocks submission while it is
     * null, which is what lets submit assert it non-null.
     */
    private var selectedImageUri: Uri? = null

    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires. A cancelled pick delivers null, which keeps any earlier
     * selection and only shows a toast.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                selectedImageUri = uri
                binding.uploadPic.setImageURI(uri)
                binding.uploadPic.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                Toast.makeText(this, "请选择图片！", Toast.LENGTH_SHORT).show()
            }
        }

    companion object {
        /**
         * Starts this screen through IntentUtil with no extras, so onCreate falls back to type 0
         * and opens in ad complaint mode.
         */
        fun show(context: Context) {
            IntentUtil.redirect(context, CustomerDetailActivity::class.java, false, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomerDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
        // The status bar is made transparent, so the root view is padded down by its height to
        // keep content from sitting under it.
        binding.rest.setPadding(0, statusBarHeight, 0, 0)

        type = intent.getIntExtra("type", 0)

        if (type == 0) {
            binding.isAdv.visibility = View.VISIBLE
            binding.title.text = "广告投诉"
        } else {
            binding.isAdv.visibility = View.GONE
            // 显示自定义Dialog
            showAdviseAppDialog(this)
            binding.title.text = "产品反馈"
        }

        initView()
        initListener()
    }

    private fun initView() {
        // 颜色定义
        val grayColor = "#999999".toColorInt()
        val blackColor = "#000000".toColorInt()

        // The starting counter matches an empty description; onTextChanged keeps it current
        // afterwards.
        binding.editDescNum.text = "0/100"

        // 第一段：微信
        binding.tipsWx.text = buildSpannedString {
            // Alternates gray running text with black spans so the menu names stand out; each
            // color block appends to the same builder in order.
            color(grayColor) { append("打开微信点击“") }
            color(blackColor) { append("我") }
            color(grayColor) { append("”-点击“") }
            color(blackColor) { append("服务") }
            color(grayColor) { append("”-点击右上角“") }
            color(blackColor) { append("账单") }
            color(grayColor) { append("”-找到相应的订单点击进去截图包含“商户单号”的页面上传即可") }
        }

        // 第二段：支付宝
        binding.tipAli.text = buildSpannedString {
            color(grayColor) { append("打开支付宝点击“") }
            color(blackColor) { append("我的") }
            color(grayColor) { append("”-点击“") }
            color(blackColor) { append("账单") }
            color(grayColor) { append("”找到相应的订单点击进去截图包含“商户单号”的页面上传即可") }
        }
    }

    private fun initListener() {
        // 返回
        binding.toolbarBack.setOnClickListener {
            finish()
        }

        // 监听输入
        binding.editDesc.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length ?: 0
                // Counts every character, including spaces that are trimmed on submit; typing
                // "abc" shows "3/100". The 100 is only displayed here, and nothing in this
                // listener stops input beyond it.
                binding.editDescNum.text = "$length/100"
            }
        })

        // 跳转教程页
        binding.toCourse.setOnClickListener {
            CourseBackActivity.show(this)
        }

        // 图片上传
        binding.uploadPic.setOnClickListener {
            // ImageOnly limits the photo picker to images; the chosen Uri arrives in the pickMedia
            // callback.
            pickMedia.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }

        // 提交
        binding.submit.setOnClickListener {
            if (validateInputs()) {
                // Fields are trimmed the same way validateInputs trims them, so the sent values
                // are the ones that were checked. The image is copied to a file synchronously on
                // this click, before the request is made.
                GetHttpDataUtil.problemFeedback(
                    binding.editPhonenum.text.toString().trim(),
                    binding.editDesc.text.toString().trim(),
                    if (type == 0) "20" else "21",
                    binding.editEmail.text.toString().trim(),
                    uriToFile(
                        this,
                        selectedImageUri!!
                    ),
                    object : GetHttpDataUtil.OnSuccessAndFaultListener {
                        override fun onSuccess(t: Any) {
                            // runOnUiThread posts the toast and finish to the main thread,
                            // whichever thread the callback is invoked on.
                            runOnUiThread {
                                Toast.makeText(
                                    this@CustomerDetailActivity,
                                    "提交成功~",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                                finish()
                            }
                        }

                        // A failure leaves the screen open with all input intact, so the user can
                        // submit again.
                        override fun onFault() {
                            runOnUiThread {
                                Toast.makeText(
                                    this@CustomerDetailActivity,
                                    "提交失败~",
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                        }
                    })
            }
        }
    }

    /**
     * Copies the content behind uri into a new cacheDir file named from the current milliseconds
     * with a .jpg extension, whatever the real format. use closes both streams even if the copy
     * throws; if openInputStream returns null, copyTo is skipped and an empty file is returned.
     */
    fun uriToFile(context: Context, uri: Uri): File {
        val contentResolver = context.contentResolver
        val tempFile = File(context.cacheDir, "${System.currentTimeMillis()}.jpg")
        val inputStream = contentResolver.openInputStream(uri)
        val outputStream = FileOutputStream(tempFile)
        inputStream.use { input ->
            outputStream.use { output ->
                input?.copyTo(output)
            }
        }
        return tempFile
    }

    private fun validateInputs(): Boolean {
        val contentText = binding.editDesc.text.toString().trim()
        val phoneText = binding.editPhonenum.text.toString().trim()
        val emailText = binding.editEmail.text.toString().trim()

        // 1. 检查描述是否为空
        if (contentText.isEmpty()) {
            Toast.makeText(this, "请输入描述！", Toast.LENGTH_SHORT).show()
            return false
        }

        // 2. 检查电话和邮箱是否至少填写一个
        if (phoneText.isEmpty() && emailText.isEmpty()) {
            Toast.makeText(this, "手机号或电子邮箱至少填写一个！", Toast.LENGTH_SHORT).show()
            return false
        }

        // 3. 检查电话格式是否合法
        if (phoneText.isNotEmpty() && !isValidPhoneNumber(phoneText)) {
            Toast.makeText(this, "手机号格式非法~", Toast.LENGTH_SHORT).show()
            return false
        }

        // 4. 检查邮箱格式是否合法
        if (emailText.isNotEmpty() && !isValidEmail(emailText)) {
            Toast.makeText(this, "电子邮箱格式非法~", Toast.LENGTH_SHORT).show()
            return false
        }

        // 5. 检查是否上传图片

        if (selectedImageUri == null) {
            Toast.makeText(this, "请上传凭证~", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    // 验证电话号码
    private fun isValidPhoneNumber(phoneNum: String): Boolean {
        // 支持 11 位手机号格式（1开头，第二位为 3-9，后面 9 位数字）
        val phoneRegex = """^1[3-9]\d{9}$""".toRegex()
        // matches needs the whole string to fit: "13812345678" passes, "12812345678" fails on the
        // second digit and a 10-digit number fails on length.
        return phoneNum.matches(phoneRegex)
    }

    // 验证电子邮件
    private fun isValidEmail(email: String): Boolean {
        // 标准邮箱格式验证，支持常见字符组合
        val emailRegex =
            """^(?!.*\.\.)[A-Za-z0-9+_.-]+(?<!\.)@([A-Za-z0-9-]+\.)+[A-Za-z]{2,}$""".toRegex()
        return email.matches(emailRegex)
    }

    private fun showAdviseAppDialog(context: Context) {
        val dialogBinding = DialogAdviseAppBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .setCancelable(false)

        // setCancelable(false) makes back presses and outside taps leave the dialog open, so
        // button1 is the only way to close it.
        val dialog = builder.create()

        // -------- 按钮倒计时 --------
        val originalText = dialogBinding.button1.text.toString()

        // Receives the dialog binding and button1's label as it was before any change.
        val countdownTimer = CustomerDetailActivityAdviseAppCountdownTimer(dialogBinding, originalText)

        dialogBinding.button1.setOnClickListener {
            dialog.dismiss()
        }

        val grayColor = "#333333".toColorInt()
        val gray2Color = "#666666".toColorInt()
        val red2Color = "#FC5A5A".toColorInt()

        dialogBinding.dialogTips.text = buildSpannedString {
            color(grayColor) { append("尊敬的用户您好：\n\n") }
            color(gray2Color) {
                append("该“产品反馈”入口，仅限反馈本app相关问题!广告相关投诉请在“广告投诉”入口反馈，在该入口提交广告投诉会被系统遗漏\n\n")
            }
            color(red2Color) { append("备注:请勿重复提交以免影响解决效率") }
        }

        // Dialog 消失 → 停止倒计时
        dialog.setOnDismissListener {
            // Every dismissal, including the one from button1, passes through here, so the timer
            // is cancelled whenever the dialog closes.
            countdownTimer.cancel()
        }

        dialog.show()

        // Started only after show, so the countdown runs while the dialog is visible.
        countdownTimer.start()
        // -------- 关键点：调整 Dialog 宽度 --------
        dialog.window?.apply {
            // Swaps the default window background for a transparent one so only the inflated
            // layout draws.
            setBackgroundDrawable(Color.TRANSPARENT.toDrawable())

            val metrics = context.resources.displayMetrics

            // Converts 320 dp to pixels: at density 3.0 this gives 960 px, and toInt drops any
            // fraction.
            val width = (320 * metrics.density).toInt()

            // 高自适应
            setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }


}
