/*
 * Mutable holder for one configuration entry made of four non-null strings.
 */
package com.zalsalin.customer.bean

class CommonConfigBean(var configKey: String, var configValue: String, var name: String, var remark: String)
