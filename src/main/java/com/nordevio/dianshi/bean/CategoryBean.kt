/*
 * Immutable data class that groups a category id and name with its ChannelBean list.
 */
package com.nordevio.dianshi.bean

data class CategoryBean(
        val categoryId: Long,
        val categoryName: String,
        val channels: List<ChannelBean>
)
