package com.zalsalin.customer.utils

import java.security.MessageDigest

object Md5Util {

    /**
     * 字符串的 MD5，小写十六进制
     */
    fun getMD5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        // "%02x" keeps leading zeros and formats a negative byte as unsigned, so the result is
        // always 32 characters. Byte 0x0a becomes "0a".
        return digest.joinToString("") { "%02x".format(it) }
    }
}
