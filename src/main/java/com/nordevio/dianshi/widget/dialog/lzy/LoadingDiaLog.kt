package com.nordevio.dianshi.widget.dialog.lzy

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import com.nordevio.dianshi.R
import com.nordevio.dianshi.databinding.DialogLoadingBinding

/**
 * 加载中弹窗：转圈加提示文字，点击外部不关闭
 */
class LoadingDiaLog(context: Context, text: String = context.getString(R.string.text_loading)) :
    Dialog(context, R.style.MyDialog) {

    init {
        // Inflated without a parent, so the root's layout params come from the dialog window.
        val binding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        binding.dialogLoadingText.text = text
        setContentView(binding.root)
        // The back key still cancels the dialog. Only touches outside it are ignored.
        setCanceledOnTouchOutside(false)
    }
}
