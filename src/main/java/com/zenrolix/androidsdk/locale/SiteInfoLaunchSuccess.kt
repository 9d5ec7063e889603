package com.zenrolix.androidsdk.locale

import com.zenrolix.CensorConfig

private object SiteInfoLaunchSuccess : (CensorConfig?) -> Unit {
    /**
     * Accepts and ignores the config, including null.
     */
    override fun invoke(config: CensorConfig?) = Unit
}
