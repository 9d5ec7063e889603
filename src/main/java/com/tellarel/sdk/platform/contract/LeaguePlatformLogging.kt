/*
 * Declares four logging levels; each call takes a tag, a message and an optional throwable that
 * defaults to null.
 */
package com.tellarel.sdk.platform.contract

interface LeaguePlatformLogging {
    fun debug(tag: String, message: String, throwable: Throwable? = null)

    fun info(tag: String, message: String, throwable: Throwable? = null)

    fun warn(tag: String, message: String, throwable: Throwable? = null)

    fun error(tag: String, message: String, throwable: Throwable? = null)
}
