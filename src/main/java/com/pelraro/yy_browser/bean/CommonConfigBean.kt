package com.pelraro.yy_browser.bean

class CommonConfigBean(
    //参数名称
    var configKey: String,
    //参数值
    var configValue: String,
    //参数名
    var name: String,
    //描述
    var remark: String
)
