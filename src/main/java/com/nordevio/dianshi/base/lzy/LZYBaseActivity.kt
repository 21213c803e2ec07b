package com.nordevio.dianshi.base.lzy

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar

/**
 * Base screen: subclasses build their binding in createBinding(), whose root becomes the content
 * view, and set their views up in initViews().
 */
abstract class LZYBaseActivity<VB : ViewBinding> : AppCompatActivity() {

    abstract fun createBinding(): VB

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createBinding runs once per onCreate. initViews runs only after the root is the content
        // view, so the views it touches are attached.
        setContentView(createBinding().root)
        initViews()
    }

    /**
     * 沉浸式状态栏：状态栏透明，内容延伸到状态栏下方
     * @param darkFont 状态栏文字是否为深色
     */
    fun setImmersionMode(darkFont: Boolean) {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(darkFont)
            .init()
    }

    companion object {
        fun start(context: Context, clazz: Class<*>) {
            context.startActivity(Intent(context, clazz))
        }

        /**
         * reified T lets a caller write startActivity<SomeActivity> { putExtra(...) }. The block
         * fills in the Intent before it is sent.
         */
        inline fun <reified T> Context.startActivity(block: Intent.() -> Unit) {
            startActivity(Intent(this, T::class.java).apply(block))
        }
    }
}
