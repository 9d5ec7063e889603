/*
 * Holds process-wide networking settings that initialize must fill before anything reads them,
 * since reading an unset Delegates.notNull property throws IllegalStateException. initialize
 * stores the common services, builds the component from their session utilities, then derives the
 * REST base URL and app type from the tenant and current environment.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking

import com.tellarel.thirdparty.capability.highmark.shared.networking.internal.SharedNetworkingLibraryComponent
import com.tellarel.thirdparty.capability.highmark.shared.networking.utils.Utils
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

object SharedNetworkingLibrary {
    var component: SharedNetworkingLibraryComponent by Delegates.notNull()
    var appType: String by Delegates.notNull()
    internal var baseURL: String by Delegates.notNull()
    internal var token: String by Delegates.notNull()
    var commonServices: LeagueCommonServices by Delegates.notNull()

    fun initialize(leagueCommonServices: LeagueCommonServices) {
        commonServices = leagueCommonServices
        component = SharedNetworkingLibraryComponent.create(
            commonServices.sessionUtils
        )

        // Base URL and app type come from one lookup, so both always reflect the same tenant and
        // environment.
        val baseURLs = Utils.getBaseURLs(
            commonServices.tenantId,
            commonServices.environmentUtils.currentEnvironment.friendlyName,
            commonServices.environmentUtils.currentEnvironment.restEndpoint,
        )
        baseURL = baseURLs.restURL
        appType = baseURLs.appType
    }
}
