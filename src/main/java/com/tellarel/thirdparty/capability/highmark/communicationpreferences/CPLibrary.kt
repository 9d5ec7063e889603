/*
 * Holds process-wide configuration for the communication preferences library, filled in by
 * initialize. initialize stores the common services, builds the internal component with a
 * partner-token fetcher, optionally swaps the brand provider, then derives base URLs from the
 * tenant and current environment before returning a new CPServices. The notNull-delegated fields
 * throw IllegalStateException if read before initialize runs, so it must be called first; calling
 * it again overwrites them.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences

import android.content.Context
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.internal.CPLibraryComponent
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.utils.Utils
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.BrandUbkProviderImpl
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

/**
 * Singleton Object used to initialize the CPLibrary. Need to initialize CPLibrary
 * before you can access any other CP contract.
 */
object CPLibrary {
    internal var component: CPLibraryComponent by Delegates.notNull()
        private set

    internal var appType: String by Delegates.notNull()
    internal var baseAMHURL: String by Delegates.notNull()
    internal var baseMHMURL: String by Delegates.notNull()
    internal var token: String by Delegates.notNull()
    internal var commonServices: LeagueCommonServices by Delegates.notNull()

    /**
     * Default stays in place unless initialize receives a non-null provider; a null argument keeps
     * whatever provider is already set.
     */
    internal var brandUbkProvider: BrandUbkProvider = BrandUbkProviderImpl()

    internal var baseURL: String by Delegates.notNull()

    fun initialize(
        context: Context,
        leagueCommonServices: LeagueCommonServices,
        brandUbkProvider: BrandUbkProvider? = null,
    ): CPServices {
        CPLibrary.commonServices = leagueCommonServices
        // The token fetcher is passed as a function reference, so tokens are fetched on demand
        // rather than at initialization.
        component = CPLibraryComponent.create(
            context,
            leagueCommonServices.platform.authentication::fetchPartnerToken,
        )
        brandUbkProvider?.let {
            CPLibrary.brandUbkProvider = it
        }
        // All four URL fields come from this single result, keyed by tenant id, environment
        // friendly name and REST endpoint.
        val baseUrls = Utils.getBaseURLs(
            leagueCommonServices.tenantId,
            leagueCommonServices.environmentUtils.currentEnvironment.friendlyName,
            leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
        )
        appType = baseUrls.appType
        baseAMHURL = baseUrls.amhURL
        baseMHMURL = baseUrls.mhmURL
        baseURL = baseUrls.restURL

        return CPServices()
    }
}
