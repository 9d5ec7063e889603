package com.tellarel.thirdparty.capability.highmark.fsa

import android.content.Context
import com.tellarel.thirdparty.capability.highmark.fsa.internal.FSALibraryComponent
import com.tellarel.thirdparty.capability.highmark.fsa.utils.Utils
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

object FSALibrary {
    /**
     * Each property throws IllegalStateException if read before assignment, so initialize must run
     * before library code reads component, appType or baseURL.
     */
    internal var component: FSALibraryComponent by Delegates.notNull()
    internal var appType: String by Delegates.notNull()
    internal var baseURL: String by Delegates.notNull()
    internal var token: String by Delegates.notNull()
    internal var commonServices: LeagueCommonServices by Delegates.notNull()

    /**
     * Performs the initialization of the FSALibrary
     * @param applicationContext - The application context to use
     */
    fun initialize(
        context: Context,
        leagueCommonServices: LeagueCommonServices
    ): FSAServices {
        FSALibrary.commonServices = leagueCommonServices
        component = FSALibraryComponent.create(
            context,
            leagueCommonServices.platform.authentication::fetchPartnerToken,
            leagueCommonServices.platform.analytics
        )
        // Base URL and app type come from the environment's REST endpoint and the tenant; calling
        // initialize again replaces both.
        val (baseUrl, type) = Utils.getBaseURLs(
            leagueCommonServices.tenantId,
            leagueCommonServices.environmentUtils.currentEnvironment.friendlyName,
            leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
        )
        baseURL = baseUrl
        appType = type
        return FSAServices()
    }
}
