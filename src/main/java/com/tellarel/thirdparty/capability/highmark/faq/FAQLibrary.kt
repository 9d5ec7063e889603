/*
 * Holds the FAQ library's process-wide settings and builds them from the common services.
 * initialize stores the services and creates the component with the platform's partner-token fetch
 * and analytics. It then works out the base URL and app type from the tenant and the current
 * environment. Every property is a notNull delegate, so reading one before it is set throws
 * IllegalStateException.
 */
package com.tellarel.thirdparty.capability.highmark.faq

import android.content.Context
import com.tellarel.thirdparty.capability.highmark.faq.internal.FAQLibraryComponent
import com.tellarel.thirdparty.capability.highmark.faq.utils.Utils
import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

object FAQLibrary {

    internal var component: FAQLibraryComponent by Delegates.notNull()

    internal var appType: String by Delegates.notNull()

    internal var baseURL: String by Delegates.notNull()

    /**
     * initialize never assigns this, so reading it throws until some other code sets it.
     */
    internal var token: String by Delegates.notNull()

    internal var commonServices: LeagueCommonServices by Delegates.notNull()

    fun initialize(context: Context, leagueCommonServices: LeagueCommonServices): FAQServices {
        FAQLibrary.commonServices = leagueCommonServices
        // Passing a function reference means the token is fetched later, when the component calls
        // it, not during initialize.
        component = FAQLibraryComponent.create(
            context,
            leagueCommonServices.platform.authentication::fetchPartnerToken,
            leagueCommonServices.platform.analytics,
        )

        // Base URL and app type depend on the tenant and the current environment.
        val (url, type) = Utils.getBaseURLs(
            leagueCommonServices.tenantId,
            leagueCommonServices.environmentUtils.currentEnvironment.friendlyName,
            leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
        )
        // The pair is split by position, with the first value as the URL and the second as the app
        // type.
        baseURL = url
        appType = type

        // Calling initialize again overwrites every stored property and returns a new FAQServices.
        return FAQServices()
    }
}
