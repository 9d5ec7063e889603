/*
 * Builds the library's shared services once at startup and keeps the result in a process-wide
 * singleton. initializeInternal creates one OkHttp client for the content API and shares it
 * between the content repository and the image loader. It then builds navigation through the
 * caller's factory, starts the design-system engine, registers feature flags and sign-in/sign-out
 * listeners, and finally stores a CoreConfiguration. The commonData and configuration accessors
 * read that stored value and throw CoreNotInitializedExpection until initializeInternal has run,
 * so any use of them must come after it.
 */
package life.league.core.configuration

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred

import java.io.File

import life.league.configuration.LeagueSDKConfiguration
import life.league.core.analytics.AnalyticsTracker
import life.league.core.content.ContentRepository
import life.league.core.content.LeagueContentRepository
import life.league.core.content.api.createContentApiInstance
import life.league.core.content.api.createContentApiOkHttpClient
import life.league.core.featureflags.CoreFeatureFlags
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.image.CoreImageLoader
import life.league.core.injection.CoreComponent
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.genesis.commons.GDSCommonsEngine
import life.league.genesis.commons.theme.GDSCommonsTheme
import life.league.networking.content.ContentAPIAuthenticator
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.LeagueSocketAPIAuthenticator
import life.league.observability.logger.ObservabilityLogger
import life.league.observability.tracer.ObservabilityTracer

/**
 * Entry points for initializing Core Library.
 */
@StabilityInferred(parameters = 0)
object Core {

    /**
     * When non-null, stores the current Core configuration.
     */
    @SuppressLint("StaticFieldLeak")
    @VisibleForTesting
    internal var nullableConfiguration: CoreConfiguration? = null

    /**
     * The current Common Data. Will throw if not configured.
     */
    val commonData get() = configuration.settings.commonData

    /**
     * The current CoreConfiguration. Will throw if not configured.
     */
    internal val configuration: CoreConfiguration get() = nullableConfiguration ?: throw CoreNotInitializedExpection()

    /**
     * Set up the analytics tracker's user and tenant dimensions.
     */
    private fun configureAnalyticsTracker(
        tenantId: String,
        authenticator: LeagueSocketAPIAuthenticator,
        tracker: AnalyticsTracker,
    ) {
        // On each sign-in the tracker gets the user id and the tenant reported by the sign-in,
        // replacing the tenant set below. Every call appends another listener and nothing here
        // removes it, so initializing twice leaves two listeners.
        authenticator.signInListeners += { userId, userTenantId ->
            tracker.setUserId(userId)
            tracker.setUserCustomDimension("tenant_id", userTenantId)
        }
        // Sets the tenant at once so events sent before any sign-in already carry a tenant
        // dimension.
        tracker.setUserCustomDimension("tenant_id", tenantId)
    }

    /**
     * The order of steps matters: contentRepository must exist before navigationFactory runs
     * because the factory receives it, and nullableConfiguration must be assigned before
     * CoreServices is built because that reads through configuration. The type parameter U lets
     * the caller get back its own navigation subtype without a cast.
     */
    fun <U : CoreNavigation> initializeInternal(
        applicationContext: Context,
        api: API,
        sessionUtils: SessionUtils,
        analytics: AnalyticsTracker,
        observabilityLogger: ObservabilityLogger,
        observabilityTracer: ObservabilityTracer,
        featureFlagsRepository: FeatureFlagsRepository,
        privacyLockUtils: PrivacyLockUtils,
        navigationFactory: (API, EnvironmentUtils, ContentRepository) -> U,
        socketAuthenticator: LeagueSocketAPIAuthenticator,
        contentAPIAuthenticator: ContentAPIAuthenticator,
        environmentUtils: EnvironmentUtils,
        jsonAdapter: JsonAdapter,
        settings: CoreSettings,
        navRouter: NavigationRouter,
        tenantId: String,
        sdkConfiguration: LeagueSDKConfiguration,
        theme: GDSCommonsTheme,
        availableThemes: List<() -> GDSCommonsTheme>,
        routeInterceptors: List<RouteInterceptor>
    ): CoreServices<U> {
        // Create Content API client
        val contentOkHttpClient = createContentApiOkHttpClient(
            socketApi = api,
            authenticator = contentAPIAuthenticator,
            environmentProvider = environmentUtils
        )
        // Creates the "files" folder under the app cache if it is missing; an existing folder and
        // its contents are kept.
        val contentCacheDir = File(applicationContext.cacheDir, "files").apply { mkdirs() }
        // Uses the same OkHttp client as the image loader, so content and image requests both go
        // through contentAPIAuthenticator.
        val contentAPI = createContentApiInstance(
            environmentProvider = environmentUtils,
            contentApiClient = contentOkHttpClient,
        )
        // Gets the same authenticator instance that the OkHttp client was built with.
        val contentRepository = LeagueContentRepository(
            cacheDirectory = contentCacheDir,
            authenticator = contentAPIAuthenticator,
            contentApi = contentAPI
        )

        // Image Loader
        val coreImageLoader = CoreImageLoader(
            context = applicationContext,
            contentApiClient = contentOkHttpClient,
            environmentProvider = environmentUtils,
            sessionUtils = sessionUtils
        )

        // Navigation
        val coreNavigation = navigationFactory(api, environmentUtils, contentRepository)

        // Genesis design system
        GDSCommonsEngine.initialize(
            imageViewLoader = coreImageLoader,
            theme = theme,
            availableThemes = availableThemes
        )

        sessionUtils.lastUserName

        // Registers the library's own flag container with the caller's repository.
        featureFlagsRepository.addFeatureFlagContainers(CoreFeatureFlags)
        configureAnalyticsTracker(tenantId, socketAuthenticator, analytics)

        // The observability logger only needs the user id, so the tenant from sign-in is ignored.
        socketAuthenticator.signInListeners += { userId, _ ->
            observabilityLogger.setUserId(userId)
        }
        // On sign-out all active tracing transactions are finished, so none runs on into the next
        // session.
        socketAuthenticator.signOutListeners += { _ ->
            observabilityTracer.finishAllActiveTransactions()
        }

        // Until this assignment, commonData and configuration throw. A second call replaces the
        // stored configuration, but the listeners added above remain.
        nullableConfiguration = CoreConfiguration(
            settings = settings,
            coreComponent = CoreComponent.create(
                context = applicationContext,
                environmentUtils = environmentUtils,
                jsonAdapter = jsonAdapter,
                api = api,
                analyticsTracker = analytics,
                featureFlagsRepository = featureFlagsRepository,
                sessionUtils = sessionUtils,
                privacyLockUtils = privacyLockUtils,
                coreNavigation = coreNavigation,
                navRouter = navRouter,
                sdkConfiguration = sdkConfiguration,
                routeInterceptors = routeInterceptors,
            )
        )
        // Reads through configuration, which was assigned on the line above, so it cannot throw
        // here.
        return CoreServices(
            userRepository = configuration.coreComponent.userRepository.value,
            buildInfoUtils = configuration.coreComponent.buildInfoUtils.value,
            contentRepository = contentRepository,
            imageLoader = coreImageLoader,
            coreNavigation = coreNavigation,
        )
    }
}
