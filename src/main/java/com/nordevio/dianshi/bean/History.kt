/*
 * Serializable data class with an id, name, URL and Long time, the same shape as Collect.
 */
package com.nordevio.dianshi.bean

import java.io.Serializable

data class History(
        val hId: Long,
        val historyName: String,
        val historyUrl: String,
        val historyTime: Long
): Serializable
