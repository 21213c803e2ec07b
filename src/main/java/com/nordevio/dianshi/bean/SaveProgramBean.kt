/*
 * Non-serializable data class that holds an id, a name and a Long time.
 */
package com.nordevio.dianshi.bean

data class SaveProgramBean(
        val saveId: Long,
        val name: String,
        val time: Long
)
