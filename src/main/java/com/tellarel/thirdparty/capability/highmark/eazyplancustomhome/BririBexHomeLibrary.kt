/*
 * Holds the module's shared state in a singleton whose fields stay unset until initialize runs, so
 * reading any of them earlier throws IllegalStateException from Delegates.notNull. initialize
 * stores the common services, builds the component, derives the base URL and app type from tenant
 * and environment, and returns a new services object.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome

import android.content.Context
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.internal.BririBexHomeComponent
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.Utils
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

object BririBexHomeLibrary {

    /**
     * Internal readers can read it, but only code inside this object can assign it.
     */
    internal var component: BririBexHomeComponent by Delegates.notNull()
        private set

    /**
     * App type.
     */
    internal var appType: String by Delegates.notNull()

    /**
     * Base url for API calls.
     */
    internal var baseURL: String by Delegates.notNull()

    /**
     * Token for service calls.
     */
    internal var token: String by Delegates.notNull()

    /**
     * Common services instance.
     */
    internal var commonServices: LeagueCommonServices by Delegates.notNull()

    /**
     * Initializes the library
     * @param leagueCommonServices Instance of common services
     */
    fun initialize(context: Context, leagueCommonServices: LeagueCommonServices): BririBexHomeServices {
        this.commonServices = leagueCommonServices

        this.component = BririBexHomeComponent.create(
            context,
            leagueCommonServices.platform.authentication::fetchPartnerToken,
            leagueCommonServices.platform.analytics
        )

        // The returned pair is destructured in order: URL first, app type second.
        val (restURL, type) = Utils.getBaseURLs(
            leagueCommonServices.tenantId,
            leagueCommonServices.environmentUtils.currentEnvironment.friendlyName,
            leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
        )

        appType = type
        baseURL = restURL
        return BririBexHomeServices()
    }
}
