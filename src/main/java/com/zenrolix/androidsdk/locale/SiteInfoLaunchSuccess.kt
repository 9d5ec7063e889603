package com.zenrolix.androidsdk.locale

import com.zenrolix.SiteInfoImpl

private object SiteInfoLaunchSuccess : (SiteInfoImpl?) -> Unit {
    /**
     * Accepts and ignores the config, including null.
     */
    override fun invoke(config: SiteInfoImpl?) = Unit
}
