/*
 * Success callback for the initial site info load; it ignores the result.
 */
package com.glia.androidsdk.locale

import com.glia.SiteInfoImpl

private object SiteInfoLaunchSuccess : (SiteInfoImpl?) -> Unit {
    override fun invoke(config: SiteInfoImpl?) = Unit
}
