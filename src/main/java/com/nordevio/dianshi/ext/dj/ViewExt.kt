/*
 * Extension functions for View. One sets a click listener that drops any click AntiShakeUtils
 * reports as invalid. The other creates a ViewBinding once, by reflection on its static bind(View)
 * method, and caches it in the view's tag.
 */
package com.nordevio.dianshi.ext.dj

import android.view.View
import androidx.viewbinding.ViewBinding
import com.nordevio.dianshi.R
import com.nordevio.dianshi.utils.dj.AntiShakeUtils

/**
 * 给 View 添加点击事件
 */
fun View.thrillClickListener(block: (View) -> Unit) {
    setOnClickListener {view ->
        if (AntiShakeUtils.isInvalidClick(view)) {
            return@setOnClickListener
        }
        block(view)
    }
}

inline fun <reified VB: ViewBinding> View.getBinding() = getBinding(VB::class.java)

@Suppress("UNCHECKED_CAST")
fun <VB: ViewBinding> View.getBinding(clazz:Class<VB>): VB {
    // A missing tag or a different type under this tag gives null and triggers a fresh bind.
    var binding = getTag(R.id.tag_view_binding) as? VB
    if (binding == null) {
        val method = clazz.getMethod("bind", View::class.java)
        binding = method.invoke(null, this) as VB
        setTag(R.id.tag_view_binding, binding)
    }
    return binding
}
