/*
 * Maps the four LeaguePlatformLogging levels one-to-one onto CoreLogger's d, i, w and e. Tag,
 * message and the optional throwable are passed through untouched, and each method returns
 * whatever CoreLogger returns.
 */
package com.tellarel.core.platform

import com.tellarel.sdk.platform.contract.LeaguePlatformLogging
import life.league.core.logging.CoreLogger

class LeagueCorePlatformLogging : LeaguePlatformLogging {
    /**
     * A null e is forwarded as null, so CoreLogger decides how to log a message without a
     * throwable.
     */
    override fun debug(
        tag: String,
        message: String,
        e: Throwable?,
    ) = CoreLogger.d(tag, message, e)

    override fun info(
        tag: String,
        message: String,
        e: Throwable?,
    ) = CoreLogger.i(tag, message, e)

    override fun warn(
        tag: String,
        message: String,
        e: Throwable?,
    ) = CoreLogger.w(tag, message, e)

    override fun error(
        tag: String,
        message: String,
        e: Throwable?,
    ) = CoreLogger.e(tag, message, e)
}
