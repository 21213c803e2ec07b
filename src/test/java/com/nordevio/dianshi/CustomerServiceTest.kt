package com.nordevio.dianshi

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nordevio.dianshi.ui.activity.MainActivity
import com.nordevio.dianshi.ui.fragment.MineFragment
import com.nordevio.dianshi.utils.dj.UserInfoModel
import com.zalsalin.customer.CustomerConfig
import com.zalsalin.customer.bean.CustomerResult
import com.zalsalin.customer.bean.ResponseBase
import com.zalsalin.customer.network.RetrofitFactory
import com.zalsalin.customer.ui.activity.CourseBackActivity
import com.zalsalin.customer.ui.activity.CustomerDetailActivity
import com.zalsalin.customer.ui.activity.CustomerServiceCenterActivity
import com.zalsalin.customer.ui.activity.SpecialCustomerServiceActivity
import com.zalsalin.customer.utils.GetHttpDataUtil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import com.zalsalin.customer.R as CR

/** Customer service, opened from Mine's feedback row, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CustomerServiceTest {

    @Test
    fun serviceShowsPhoneAndEmailFromConfig() {
        val backend = TestBackend.start()
        backend.setConfig("vip_service_phone", "400-700-0007")
        backend.setConfig("vip_service_email", "t7@service.example")
        try {
            val service = openService("t7-config")
            val phone = service.findViewById<TextView>(CR.id.custom_phone)
            val email = service.findViewById<TextView>(CR.id.custom_email)
            waitFor { phone.text.contains("400-700-0007") && email.text.contains("t7@service.example") }
            println("Service: ${phone.text} / ${email.text}")

            link(phone).onClick(phone)
            val dial = shadowOf(service).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:400-700-0007", dial.dataString)
            link(email).onClick(email)
            val clip = (service.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
            assertEquals("t7@service.example", clip.getItemAt(0).text)
            assertEquals("已复制邮箱", ShadowToast.getTextOfLatestToast())
        } finally {
            backend.setConfig("vip_service_phone", "400-800-1234")
            backend.setConfig("vip_service_email", "kefu@service.example")
        }
    }

    @Test
    fun adComplaintDialogCountsDownThenOffersRefundOrComplaint() {
        val service = openService("t7-adv")
        for (refund in listOf(true, false)) {
            service.findViewById<View>(CR.id.advise_adv).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            val button1 = dialog.findViewById<TextView>(CR.id.button_1)
            val button2 = dialog.findViewById<TextView>(CR.id.button_2)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("快速退款 (5s)", button1.text.toString())
            assertFalse(button1.isEnabled || button2.isEnabled)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            assertTrue(button1.isEnabled && button2.isEnabled)
            assertEquals("快速退款", button1.text.toString())

            (if (refund) button1 else button2).performClick()
            assertFalse(dialog.isShowing)
            val next = shadowOf(service).nextStartedActivity
            if (refund) {
                assertEquals(CourseBackActivity::class.java.name, next.component!!.className)
                Robolectric.buildActivity(CourseBackActivity::class.java, next).setup()
            } else {
                assertEquals(0, next.getIntExtra("type", -1))
                val detail = Robolectric.buildActivity(CustomerDetailActivity::class.java, next).setup().get()
                assertEquals("广告投诉", detail.findViewById<TextView>(CR.id.title).text.toString())
                assertEquals(View.VISIBLE, detail.findViewById<View>(CR.id.is_adv).visibility)
            }
        }
    }

    @Test
    fun productFeedbackPostsFormWithPickedImage() {
        val service = openService("t7-submit")
        service.findViewById<View>(CR.id.advise_app).performClick()
        val intent = shadowOf(service).nextStartedActivity
        val detail = Robolectric.buildActivity(CustomerDetailActivity::class.java, intent).setup().get()
        assertEquals("产品反馈", detail.findViewById<TextView>(CR.id.title).text.toString())
        val notice = ShadowDialog.getLatestDialog()
        val ok = notice.findViewById<TextView>(CR.id.button_1)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ok.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("我知道了", ok.text.toString())
        ok.performClick()
        assertFalse(notice.isShowing)

        fill(detail, "播放卡顿", "13812345678", "")
        pickImage(detail)
        detail.findViewById<View>(CR.id.submit).performClick()
        waitFor { detail.isFinishing }
        assertEquals("提交成功~", ShadowToast.getTextOfLatestToast())
        val stored = records().single()
        assertEquals(listOf(21L, "播放卡顿", "13812345678", null), listOf(stored.issuesId, stored.content, stored.contact, stored.email))
        assertTrue(stored.attachmentUrl!!.endsWith(".jpg"))

        // With the backend unreachable the same valid form is not closed.
        val closed = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        RetrofitFactory.instance.changeBaseUrl(AppConst.BASE_URL.substringBeforeLast(':') + ":$closed")
        try {
            val again = Robolectric.buildActivity(CustomerDetailActivity::class.java, intent).setup().get()
            fill(again, "播放卡顿", "", "a@b.cn")
            pickImage(again)
            again.findViewById<View>(CR.id.submit).performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "提交失败~" }
            assertFalse(again.isFinishing)
        } finally {
            RetrofitFactory.instance.changeBaseUrl(AppConst.BASE_URL)
        }
    }

    @Test
    fun recordsShowThisUsersFeedbackOrNoData() {
        val service = openService("t7-records")
        service.findViewById<View>(CR.id.to_record_center).performClick()
        val intent = shadowOf(service).nextStartedActivity
        val empty = Robolectric.buildActivity(CustomerServiceCenterActivity::class.java, intent).setup().get()
        waitFor { empty.findViewById<View>(CR.id.no_data).visibility == View.VISIBLE }
        assertEquals(View.GONE, empty.findViewById<View>(CR.id.recyclerView).visibility)

        post("20", "广告无法关闭")
        val rows = recordRows()
        assertEquals(1, rows.size)
        assertEquals(listOf("广告投诉", "待处理", "反馈内容：广告无法关闭"), rows[0].take(3))
        assertTrue(rows[0][3].matches(Regex("反馈时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))
    }

    @Test
    fun validateInputsChecksInOrder() {
        val detail = Robolectric.buildActivity(CustomerDetailActivity::class.java).setup().get()
        val steps = listOf(
            Triple("", "", "") to "请输入描述！",
            Triple("无声音", "", "") to "手机号或电子邮箱至少填写一个！",
            Triple("无声音", "12812345678", "a..b@x.cn") to "手机号格式非法~",
            Triple("无声音", "13812345678", "a..b@x.cn") to "电子邮箱格式非法~",
            Triple("无声音", "", "a.b@x.cn") to "请上传凭证~",
        )
        for ((form, toast) in steps) {
            fill(detail, form.first, form.second, form.third)
            detail.findViewById<View>(CR.id.submit).performClick()
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        assertFalse(detail.isFinishing)
    }

    @Test
    fun changedBodyOrPathIsRefused() {
        val base = setUser("t7-sign")
        val client = RetrofitFactory.instance.retrofit!!.callFactory() as OkHttpClient
        // The app's client signs; a later interceptor changes the signed request.
        fun code(request: Request, change: (Request) -> Request = { it }) = client.newBuilder()
            .addInterceptor { it.proceed(change(it.request())) }.build()
            .newCall(request).execute().use { it.code }
        val get = Request.Builder().url("$base/dj-tools-api/vip/commonConfig").build()
        assertEquals(200, code(get))
        assertEquals(401, code(get) { it.newBuilder().url("$base/dj-tools-api/vip/problemFeedback/list").build() })

        val json = "application/json; charset=utf-8".toMediaType()
        val post = Request.Builder().url("$base/dj-tools-api/vip/problemFeedback").post("{\"content\":\"a\"}".toRequestBody(json)).build()
        assertEquals(200, code(post))
        assertEquals(401, code(post) { it.newBuilder().post("{\"content\":\"b\"}".toRequestBody(json)).build() })
    }

    @Test
    fun recordListShowsOnlyComplaintsAndFeedback() {
        setUser("t7-filter")
        post("7", "其他问题")
        post("20", "广告太多")
        post("21", "无法投屏")
        post("99", "另一类")
        assertEquals(4, records().size)
        val rows = recordRows()
        assertEquals(listOf("反馈内容：无法投屏", "反馈内容：广告太多"), rows.map { it[2] })
    }

    /** Taps Mine's feedback row in MainActivity, as a user with [djId], and opens the service screen it starts. */
    private fun openService(djId: String): SpecialCustomerServiceActivity {
        TestBackend.start()
        UserInfoModel.setDjid(djId)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.navigation_tab4
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        mine.requireView().findViewById<View>(R.id.mine_lin_user_fb).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SpecialCustomerServiceActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(SpecialCustomerServiceActivity::class.java, next).setup().get()
    }

    /** What the feedback row sets up, without the screens; returns the base url. */
    private fun setUser(djId: String): String {
        val base = TestBackend.start().baseUrl()
        CustomerConfig.init(RuntimeEnvironment.getApplication())
        CustomerConfig.setDjValue(AppConst.APP_ID, djId)
        RetrofitFactory.instance.changeBaseUrl(base)
        return base
    }

    private fun link(view: TextView) = (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).single()

    private fun fill(detail: Activity, desc: String, phone: String, email: String) {
        detail.findViewById<EditText>(CR.id.edit_desc).setText(desc)
        detail.findViewById<EditText>(CR.id.edit_phonenum).setText(phone)
        detail.findViewById<EditText>(CR.id.edit_email).setText(email)
    }

    /** Taps the image and answers the photo picker with a small PNG. */
    private fun pickImage(detail: Activity) {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val uri = Uri.parse("content://t7.picker/image/1")
        shadowOf(detail.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(png) }
        detail.findViewById<View>(CR.id.upload_pic).performClick()
        val picker = shadowOf(detail).nextStartedActivityForResult
        shadowOf(detail).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** Posts one feedback record through the app's upload call and waits for the stand-in to keep it. */
    private fun post(type: String, content: String) {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "t7.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var code = 0
        GetHttpDataUtil.problemFeedback("", content, type, "a@b.cn", file, object : GetHttpDataUtil.OnSuccessAndFaultListener {
            override fun onSuccess(t: Any) { code = (t as ResponseBase<*>).code }
            override fun onFault() { code = -1 }
        })
        waitFor { code != 0 }
        assertEquals(200, code)
    }

    /** This user's records as the list call gives them. */
    private fun records(): List<CustomerResult> {
        var list: List<CustomerResult>? = null
        GetHttpDataUtil.problemFeedbackList(object : GetHttpDataUtil.OnSuccessAndFaultListener {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(t: Any) { list = t as List<CustomerResult> }
            override fun onFault() {}
        })
        waitFor { list != null }
        return list!!
    }

    /** The texts of each row CustomerServiceCenterActivity shows. */
    private fun recordRows(): List<List<String>> {
        val center = Robolectric.buildActivity(CustomerServiceCenterActivity::class.java).setup().get()
        val list = center.findViewById<ViewGroup>(CR.id.recyclerView)
        waitFor { list.childCount > 0 }
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())
}
