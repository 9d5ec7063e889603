/*
 * Holds the library's process-wide settings: initialize builds the component with a partner-token
 * fetcher, sets appType and baseURL from the tenant and config, and returns a new CommonServices.
 * Each property uses a notNull delegate, so reading one before it is assigned throws
 * IllegalStateException; token is assigned only through setToken.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui

import android.content.Context
import com.tellarel.sdk.platform.contract.LeaguePlatform
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.internal.CommonUIComponent
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils.Utils
import kotlin.properties.Delegates

object CommonLibrary {
    var component: CommonUIComponent by Delegates.notNull()
        private set

    internal var appType: String by Delegates.notNull()

    internal var baseURL: String by Delegates.notNull()

    internal var token: String by Delegates.notNull()

    internal var marketType: String by Delegates.notNull()

    fun initialize(
        context: Context,
        platform: LeaguePlatform,
        tenantId: String,
        apiConfig: String,
        restEndpoint: String
    ): CommonServices {

        // Passes a method reference, so the partner token is fetched whenever the component calls
        // it, not here.
        component = CommonUIComponent.create(
            context,
            platform.authentication::fetchPartnerToken
        )

        val urlData = Utils.getBaseURLs(tenantId, apiConfig, restEndpoint)
        appType = urlData.appType
        baseURL = urlData.restURL

        return CommonServices()
    }

    fun setToken(token1: String) {
        this.token = token1
    }
}
