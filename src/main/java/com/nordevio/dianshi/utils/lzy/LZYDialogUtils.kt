/*
 * Declares LZYDialogUtils as an empty singleton object with no members.
 */
package com.nordevio.dianshi.utils.lzy

object LZYDialogUtils
