/*
 * Provides the analytics, authentication and logging parts of LeaguePlatform. Each part is built
 * from the constructor's dependencies on first access and then reused for the life of this object.
 * The context, session utilities, environment and credentials repository go only to
 * authentication, the analytics tracker goes only to analytics, and logging takes none of them.
 */
package com.tellarel.core.platform

import android.content.Context
import com.tellarel.sdk.platform.contract.LeaguePlatform
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import com.tellarel.sdk.platform.contract.LeaguePlatformAuthentication
import com.tellarel.sdk.platform.contract.LeaguePlatformLogging
import life.league.authentication.contract.credentials.Credentials
import life.league.authentication.contract.credentials.CredentialsRepository
import life.league.core.analytics.AnalyticsTracker
import life.league.core.model.Environment
import life.league.core.util.SessionUtils

class LeagueCorePlatform(
    private val context: Context,
    private val sessionUtils: SessionUtils,
    private val environment: Environment,
    private val leagueCredentialsRepository: CredentialsRepository<out Credentials>,
    private val analyticsTracker: AnalyticsTracker,
) : LeaguePlatform {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create exactly one
     * instance of each part.
     */
    private val analyticsLazy = lazy { createAnalytics() }
    private val authenticationLazy = lazy { createAuthentication() }
    private val loggingLazy = lazy { createLogging() }

    /**
     * Reading one of these properties triggers only its own factory, so unused parts are never
     * constructed.
     */
    override val analytics: LeaguePlatformAnalytics by analyticsLazy
    override val authentication: LeaguePlatformAuthentication by authenticationLazy
    override val logging: LeaguePlatformLogging by loggingLazy

    private fun createAnalytics() = LeagueCorePlatformAnalytics(analyticsTracker)

    /**
     * The authentication part keeps references to the same dependency instances this class
     * received.
     */
    private fun createAuthentication() =
        LeagueCorePlatformAuthentication(
            context = context,
            sessionUtils = sessionUtils,
            environment = environment,
            leagueCredentialsRepository = leagueCredentialsRepository,
        )

    private fun createLogging() = LeagueCorePlatformLogging()
}
