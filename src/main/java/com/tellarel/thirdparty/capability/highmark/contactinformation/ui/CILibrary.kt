/*
 * Holds the library's process-wide state in a singleton: initialize stores the common services,
 * builds the dependency component around the platform's partner-token fetcher, then derives the
 * app type and REST base URL from the tenant and current environment.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui

import android.content.Context
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.internal.CILibraryComponent
import com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils.Utils
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

object CILibrary {
    /**
     * Each notNull property here throws IllegalStateException if read before assignment, so
     * initialize must run before internal code reads them.
     */
    internal var component: CILibraryComponent by Delegates.notNull()
        private set

    internal var appType: String by Delegates.notNull()

    internal var baseURL: String by Delegates.notNull()

    internal var token: String by Delegates.notNull()

    internal var commonServices: LeagueCommonServices by Delegates.notNull()

    fun initialize(
        context: Context, leagueCommonServices: LeagueCommonServices,
    ): CIServices {
        // Assigned first because the component and base-URL steps below read through it.
        commonServices = leagueCommonServices
        component = CILibraryComponent.create(
            context, commonServices.platform.authentication::fetchPartnerToken
        )
        val baseUrls = Utils.getBaseURLs(
            commonServices.tenantId,
            commonServices.environmentUtils.currentEnvironment.friendlyName,
            commonServices.environmentUtils.currentEnvironment.restEndpoint,
        )
        appType = baseUrls.appType
        baseURL = baseUrls.restURL

        return CIServices()
    }
}
