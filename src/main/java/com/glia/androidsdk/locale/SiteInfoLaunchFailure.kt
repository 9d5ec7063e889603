/*
 * Failure callback for the initial site info load that logs the error message.
 */
package com.glia.androidsdk.locale

import com.glia.GliaLogger

private object SiteInfoLaunchFailure : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        GliaLogger.d("CustomLocale", "Initial getSiteInfo has failed ${it?.message ?: "null"}")
    }
}
