/*
 * Event data carrying an active flag and an integer source value.
 */
package com.nordevio.dianshi.event.dj

data class ActiveEvent(

    var isActive: Boolean,

    var source: Int,

    )
