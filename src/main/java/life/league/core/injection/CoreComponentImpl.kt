/*
 * Holds the core dependencies as constructor properties and derives the user repository and build
 * info lazily from them. The defaults can be replaced by passing other Lazy values.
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
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.BuildInfoUtils
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API

internal class CoreComponentImpl(
    private val context: Context,
    private val environmentUtils: EnvironmentUtils,
    private val featureFlagsRepository: FeatureFlagsRepository,
    override val navigationRouter: NavigationRouter,
    override val coreNavigation: CoreNavigation,
    override val jsonAdapter: JsonAdapter,
    override val analyticsTracker: AnalyticsTracker,
    override val sessionUtils: SessionUtils,
    override val api: API,
    override val privacyLockUtils: PrivacyLockUtils,
    override val sdkConfiguration: LeagueSDKConfiguration,
    override val routeInterceptors: List<RouteInterceptor> = emptyList(),
    override val userRepository: Lazy<UserRepository> = lazy {
        /**
         * Kotlin's default lazy is synchronized, so this repository is built once, on first
         * access. It is built from the same context, api, session, analytics and JSON adapter that
         * the component exposes.
         */
        UserRepositoryImpl(
            context = context,
            api = api,
            sessionUtils = sessionUtils,
            analyticsTracker = analyticsTracker,
            jsonAdapter = jsonAdapter,
        )
    },
    override val buildInfoUtils: Lazy<BuildInfoUtils> = lazy { BuildInfoUtils(context) },
) : CoreComponent
