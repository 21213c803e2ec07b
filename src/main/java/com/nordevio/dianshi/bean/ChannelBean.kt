/*
 * Serializable data class for a channel's id, name and URLs; the urls list can be changed in place
 * even though its reference is val.
 */
package com.nordevio.dianshi.bean

import java.io.Serializable

data class ChannelBean(
        val channelId: Int,
        val channelName: String,
        val urls: MutableList<String>
): Serializable
