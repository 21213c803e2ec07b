/*
 * Data class that groups a TV id and name with its ChannelBean list, the same shape as
 * CategoryBean.
 */
package com.nordevio.dianshi.bean

data class TVBean(
              val tvId: Long,
              val tvName: String,
              val channels: List<ChannelBean>
)
