/*
 * Holds the library's shared setup in a singleton: initialize takes the common services, builds
 * the internal component, works out the REST URL, app type and link URL, and stores them with the
 * brand provider. Fields backed by Delegates.notNull throw IllegalStateException if read before
 * they are assigned, so initialize must run before any code reads them.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel

import android.content.Context
import com.tellarel.thirdparty.capability.highmark.melbevel.config.MelbeVelLibraryDrawables
import com.tellarel.thirdparty.capability.highmark.melbevel.internal.MelbeVelComponent
import com.tellarel.thirdparty.capability.highmark.melbevel.util.Utils
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.BrandUbkProviderImpl
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

@Suppress("TooManyFunctions", "TopLevelPropertyNaming")
object MelbeVelLibrary {

    /**
     * Only this object can assign the component, and only initialize does so in the code shown
     * here.
     */
    internal var component: MelbeVelComponent by Delegates.notNull()
        private set

    internal var appType: String by Delegates.notNull()

    internal var baseURL: String by Delegates.notNull()

    internal var token: String by Delegates.notNull()

    internal var commonServices: LeagueCommonServices by Delegates.notNull()

    internal var baseLinkURL: String by Delegates.notNull()

    /**
     * Both defaults are ready before initialize runs, and initialize replaces the brand provider
     * with the caller's.
     */
    internal var drawables = MelbeVelLibraryDrawables()
    internal var brandUbkProvider = BrandUbkProviderImpl() as BrandUbkProvider

    fun initialize(
        context: Context,
        leagueCommonServices: LeagueCommonServices,
        brandUbkProvider: BrandUbkProvider,
    ): MelbeVelServices {
        this.commonServices = leagueCommonServices
        // The token fetcher is passed as a bound method reference, so the component asks
        // authentication for a partner token each time it needs one.
        component = MelbeVelComponent.create(
            context,
            leagueCommonServices.platform.authentication::fetchPartnerToken,
            leagueCommonServices.platform.analytics,
            brandUbkProvider,
        )

        // Destructuring is positional, so the result must keep its order: rest URL, then app type,
        // then link URL.
        val (restURL, appType, linkURL) = Utils.getBaseURLs(
            tenantId = leagueCommonServices.tenantId,
            friendlyName = leagueCommonServices.environmentUtils.currentEnvironment.friendlyName,
            restEndpoint = leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
        )

        // If getBaseURLs throws, commonServices and component are already set while these fields
        // stay unassigned.
        this.brandUbkProvider = brandUbkProvider
        this.appType = appType
        this.baseURL = restURL
        this.baseLinkURL = linkURL

        // Each call returns a new services object, and calling initialize again overwrites every
        // stored field.
        return MelbeVelServices()
    }
}
