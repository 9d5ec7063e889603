/*
 * Defines the core services exposed to other modules, plus a factory that builds the default
 * implementation from dependencies supplied by the caller. create stores the application context
 * rather than whichever context it was given. Feature flags and environment utilities are taken by
 * the factory but not exposed here. The user repository and build info are exposed as Lazy, so
 * they are built on first access of value.
 */
package life.league.core.injection

import android.content.Context
import life.league.configuration.LeagueSDKConfiguration
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.repository.UserRepository
import life.league.core.util.BuildInfoUtils
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API

interface CoreComponent {
    val navigationRouter: NavigationRouter
    val coreNavigation: CoreNavigation
    val jsonAdapter: JsonAdapter
    val analyticsTracker: AnalyticsTracker
    val sessionUtils: SessionUtils
    val api: API
    val privacyLockUtils: PrivacyLockUtils
    val sdkConfiguration: LeagueSDKConfiguration
    val routeInterceptors: List<RouteInterceptor>
    /**
     * Exposed as Lazy, so UserRepository is built only when value is first read.
     */
    val userRepository: Lazy<UserRepository>
    val buildInfoUtils: Lazy<BuildInfoUtils>

    companion object {
        // create never passes userRepository or buildInfoUtils, so components made here always use
        // the implementation's lazy defaults built from the same dependencies.
        fun create(
            context: Context,
            environmentUtils: EnvironmentUtils,
            jsonAdapter: JsonAdapter,
            api: API,
            analyticsTracker: AnalyticsTracker,
            featureFlagsRepository: FeatureFlagsRepository,
            sessionUtils: SessionUtils,
            privacyLockUtils: PrivacyLockUtils,
            coreNavigation: CoreNavigation,
            navRouter: NavigationRouter,
            sdkConfiguration: LeagueSDKConfiguration,
            routeInterceptors: List<RouteInterceptor>,
        ): CoreComponent =
            CoreComponentImpl(
                context = context.applicationContext,
                environmentUtils = environmentUtils,
                featureFlagsRepository = featureFlagsRepository,
                navigationRouter = navRouter,
                coreNavigation = coreNavigation,
                jsonAdapter = jsonAdapter,
                analyticsTracker = analyticsTracker,
                sessionUtils = sessionUtils,
                api = api,
                privacyLockUtils = privacyLockUtils,
                sdkConfiguration = sdkConfiguration,
                routeInterceptors = routeInterceptors,
            )
    }
}
