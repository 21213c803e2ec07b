/*
 * Serializable data class that pairs a name with three Float fields; equality and hashing use all
 * four fields.
 */
package com.nordevio.dianshi.bean

import java.io.Serializable

data class WDTVBean(
      val name: String,
      val tvid: Float,
      val istv: Float,
      val parentid: Float
): Serializable
