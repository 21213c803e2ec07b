/*
 * Plain data class holding a config id, name and URL string.
 */
package com.nordevio.dianshi.bean

data class Config(
        val configId: Long,
        val configName: String,
        val configUrl: String
)
