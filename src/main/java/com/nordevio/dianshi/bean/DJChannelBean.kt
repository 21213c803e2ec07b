/*
 * Data class of three Strings, name, date and program; no parsing happens here.
 */
package com.nordevio.dianshi.bean

data class DJChannelBean(
        val name: String,
        val date: String,
        val program: String
)
