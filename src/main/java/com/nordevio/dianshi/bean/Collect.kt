/*
 * Serializable data class with an id, name, URL and Long time; equality compares all four fields.
 */
package com.nordevio.dianshi.bean

import java.io.Serializable

data class Collect(
        val cId: Long,
        val cName: String,
        val cUrl: String,
        val cTime: Long
): Serializable
