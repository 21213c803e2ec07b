/*
 * Data class that pairs a name with a start time kept as raw text.
 */
package com.nordevio.dianshi.bean

data class DJProgramBean(
        val name: String,
        val starttime: String
)
