package com.nordevio.dianshi.bean.dj

/**
 * Envelope of every backend answer: code 200 means success, msg explains any other code.
 */
class ResponseBase<T>(var code: Int, var msg: String, var data: T)
