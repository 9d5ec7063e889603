/*
 * Holds process-wide state for the account management library, filled in by initialize. The common
 * services are stored first because both component creation and the URL lookup read them. Base
 * REST, link and MFA URLs plus the app type come from the tenant and the current environment.
 * Reading any notNull property before it is assigned throws IllegalStateException.
 */
package com.tellarel.thirdparty.capability.highmark.accountmanagement

import android.content.Context

import com.tellarel.thirdparty.capability.highmark.accountmanagement.config.ACMLibrarySettings
import com.tellarel.thirdparty.capability.highmark.accountmanagement.internal.ACMLibraryComponent
import com.tellarel.thirdparty.capability.highmark.accountmanagement.utils.Utils
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.BrandUbkProviderImpl

import kotlin.properties.Delegates

import life.league.core.commonservices.LeagueCommonServices

object ACMLibrary {
    /**
     * Only this object can replace the component.
     */
    internal var component: ACMLibraryComponent by Delegates.notNull()
        private set
    internal var appType: String by Delegates.notNull()
    internal var token: String by Delegates.notNull()
    internal var baseURL: String by Delegates.notNull()
    internal var baseLinkURL: String by Delegates.notNull()
    internal var baseMFAURL: String by Delegates.notNull()
    /**
     * Unlike the notNull fields this has a default, replaced only when initialize gets a non-null
     * provider.
     */
    internal var brandUbkProvider: BrandUbkProvider = BrandUbkProviderImpl()
    var commonServices: LeagueCommonServices by Delegates.notNull()

    fun initialize(
        context: Context,
        settings: ACMLibrarySettings = ACMLibrarySettings(),
        leagueCommonServices: LeagueCommonServices,
        brandUbkProvider: BrandUbkProvider? = null,
    ): ACMServices {
        commonServices = leagueCommonServices
        // The bound reference captures the authentication object current at this call.
        component = ACMLibraryComponent.create(context, commonServices.platform.authentication::fetchPartnerToken)

        val urlData: Utils.URLData = Utils.getBaseURLs(
            tenantId = commonServices.tenantId,
            friendlyName = commonServices.environmentUtils.currentEnvironment.friendlyName,
            restEndpoint = commonServices.environmentUtils.currentEnvironment.restEndpoint,
        )

        brandUbkProvider?.let {
            this.brandUbkProvider = it
        }

        // Repeated initialize calls overwrite these URLs with the newest environment's values.
        baseURL = urlData.restURL;
        baseLinkURL = urlData.linkURL;
        baseMFAURL = urlData.mfaURL
        appType = urlData.appType
        // Every call returns a new ACMServices instance.
        val services = ACMServices()
        return services
    }
}
