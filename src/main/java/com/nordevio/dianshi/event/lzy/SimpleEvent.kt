/*
 * Immutable value holder that wraps one integer, with data-class equality and copy.
 */
package com.nordevio.dianshi.event.lzy

data class SimpleEvent(val simple:Int)
