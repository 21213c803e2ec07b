package com.zalsalin.customer.bean

/**
 * Envelope of every backend answer: code 200 means success, msg explains any other code.
 */
class ResponseBase<T>(var code: Int, var msg: String, var data: T)
