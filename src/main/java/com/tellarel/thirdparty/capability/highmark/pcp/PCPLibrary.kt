/*
 * Holds the PCP library's process-wide configuration in a singleton, which initialize fills in and
 * the rest of the library reads through internal properties. Call initialize before reading any of
 * them: the notNull delegates throw IllegalStateException if read before they are set, and reading
 * component first throws too. initialize stores the common services and builds the component from
 * their analytics and partner-token fetcher. It then swaps in a brand UBK provider if one is
 * given, and takes the base URLs and app type from the tenant and current environment.
 */
package com.tellarel.thirdparty.capability.highmark.pcp

import android.content.Context
import com.tellarel.thirdparty.capability.highmark.pcp.config.PCPLibrarySettings
import com.tellarel.thirdparty.capability.highmark.pcp.internal.PCPLibraryComponent
import com.tellarel.thirdparty.capability.highmark.pcp.utils.Utils
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.BrandUbkProviderImpl
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

object PCPLibrary {
    /**
     * Delegates.notNull lets these read as non-null values while still failing fast if read before
     * assignment.
     */
    private val tokenDelegate = Delegates.notNull<String>()
    private val appTypeDelegate = Delegates.notNull<String>()
    private val baseURLDelegate = Delegates.notNull<String>()
    private val baseLinkURLDelegate = Delegates.notNull<String>()

    private val commonServicesDelegate = Delegates.notNull<LeagueCommonServices>()

    internal var token: String by tokenDelegate
    internal var appType: String by appTypeDelegate
    internal var baseURL: String by baseURLDelegate
    internal var baseLinkURL: String by baseLinkURLDelegate
    internal var commonServices: LeagueCommonServices by commonServicesDelegate
    /**
     * A default provider is used unless initialize receives a non-null one.
     */
    internal var brandUbkProvider: BrandUbkProvider = BrandUbkProviderImpl()

    internal lateinit var component: PCPLibraryComponent

    fun initialize(
        context: Context,
        settings: PCPLibrarySettings = PCPLibrarySettings(),
        leagueCommonServices: LeagueCommonServices,
        brandUbkProvider: BrandUbkProvider? = null,
    ): PCPServices {
        commonServices = leagueCommonServices
        // Reads commonServices, so it must come after the assignment above.
        component = PCPLibraryComponent.create(
            context,
            commonServices.platform.analytics,
            commonServices.platform.authentication::fetchPartnerToken,
        )
        // A null argument keeps the provider already held, whether the default or one from an
        // earlier call.
        if (brandUbkProvider != null) this.brandUbkProvider = brandUbkProvider
        commonServices.let { servicesConfig ->
            Utils.getBaseURLs(
                servicesConfig.tenantId,
                servicesConfig.environmentUtils.currentEnvironment.friendlyName,
                servicesConfig.environmentUtils.currentEnvironment.restEndpoint,
            ).let { urlData ->
                baseURL = urlData.restURL
                // All three values come from the same lookup on tenant id, environment friendly
                // name and REST endpoint.
                baseLinkURL = urlData.linkURL
                appType = urlData.appType
            }
        }

        // Each call returns a new PCPServices and overwrites all stored state, including the
        // component.
        return PCPServices()
    }
}
