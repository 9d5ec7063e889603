/*
 * Wires up the standalone SDK's shared services from the caller's environment, tenant, client IDs
 * and factories, and returns them as one bundle. A single JSON adapter, observability instance,
 * tracer, session utilities and authenticator are created once and passed into the API client,
 * HTTP client, feature flags, analytics, core services and Masonry. The steps run in a fixed order
 * because later objects take earlier ones as constructor arguments, and global log delegates are
 * copied by value, so they must be set before anything reads them. Observability starts with an
 * empty context provider, and the real provider is only attached after the final services bundle
 * exists.
 */
package life.league.core.standalonesdk

import android.app.Application
import android.content.Context
import android.net.Uri
import com.tellarel.core.platform.LeagueCorePlatform
import io.sentry.android.fragment.FragmentLifecycleIntegration
import java.util.Locale
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.CompositeAnalyticsTracker
import life.league.core.analytics.DevToolsAnalyticsTracker
import life.league.core.analytics.LeagueAnalyticsTracker
import life.league.core.analytics.getEnabledTrackers
import life.league.core.commonservices.LeagueCommonData
import life.league.core.configuration.Core
import life.league.core.configuration.CoreSettings
import life.league.core.configuration.LeagueLoggingSettings
import life.league.core.content.ContentRepository
import life.league.core.extension.getVersionCode
import life.league.core.extension.getVersionName
import life.league.core.featureflags.FeatureFlags
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.featureflags.remote.RemoteFeatureFlagsApi
import life.league.core.featureflags.remote.ServerDrivenFeatureFlagsApi
import life.league.core.internal.configuration.CoreInternal
import life.league.core.internal.uiservices.DefaultLeagueUiServices
import life.league.core.json.ApplyCustomMoshiAdapters
import life.league.core.json.MoshiJsonAdapter
import life.league.core.logging.CoreObservabilityLogger
import life.league.core.logging.CrashReportingLogger
import life.league.core.model.Environment
import life.league.core.model.SignOutReason
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationRouter
import life.league.core.navigation.interceptor.RouteInterceptor
import life.league.core.privacylock.PrivacyLockConfig
import life.league.core.privacylock.PrivacyLockUtils
import life.league.core.util.BuildInfoUtils
import life.league.core.util.EnvironmentUtils
import life.league.core.util.Log
import life.league.core.util.LocaleUtils
import life.league.core.util.SessionUtils
import life.league.genesis.commons.theme.GDSCommonsTheme
import life.league.genesis.commons.theme.configuration.createDefaultTheme
import life.league.home.configuration.Masonry
import life.league.masonry.ux.engine.MasonryEngine
import life.league.networking.contract.NetworkingAuthenticator
import life.league.networking.json.JsonAdapter
import life.league.networking.rest.LeagueRestAPI
import life.league.networking.rest.interceptor.ClientIdHeaderInterceptor
import life.league.networking.socket.API
import life.league.networking.utils.RestAPIUtils
import life.league.observability.extensions.getObservabilityConfig
import life.league.observability.logger.CompositeObservabilityLogger
import life.league.observability.model.ObservabilityMetaData
import life.league.observability.tracer.CompositeObservabilityTracer
import life.league.sentry.event.ObservabilityContextProvider
import life.league.sentry.observability.ObservabilityBuilder
import life.league.server.createLeagueSDKConfiguration
import life.league.server.remote.LeagueSDKConfigurationParameters
import okhttp3.Interceptor

/**
 * Builds the SDK services in dependency order: JSON and configuration, observability and logging,
 * session and auth, networking, flags and analytics, then core services and Masonry.
 * consentConfig and both factories have no defaults and must be supplied.
 */
fun <T : NetworkingAuthenticator, U : CoreNavigation> Core.initialize(
    context: Context,
    environment: Environment,
    appHost: String,
    tenantId: String,
    clientId: String,
    applicationId: String = context.packageName,
    applicationVersionName: String = context.getVersionName(),
    loggingSettings: LeagueLoggingSettings = LeagueLoggingSettings(),
    themes: GDSCommonsTheme = createDefaultTheme(),
    availableThemes: List<() -> GDSCommonsTheme> = emptyList(),
    featureFlags: List<FeatureFlags> = emptyList(),
    consentConfig: PrivacyLockConfig,
    routeInterceptors: List<RouteInterceptor> = emptyList(),
    customMoshiJsonAdapter: ApplyCustomMoshiAdapters? = null,
    leagueAnalyticsTracker: AnalyticsTracker? = null,
    logger: CrashReportingLogger? = null,
    featureFlagsApi: RemoteFeatureFlagsApi = NoOpRemoteFeatureFlagsApi(),
    openUnauthorizedSpaces: (Context, Uri?) -> Unit = { _, _ -> },
    commonNavigationFactory: (sessionManager: API, environmentUtils: EnvironmentUtils, contentRepository: ContentRepository) -> U,
    authenticatorFactory: (sessionUtils: SessionUtils, environmentUtils: EnvironmentUtils, privacyLockUtils: PrivacyLockUtils, jsonAdapter: JsonAdapter) -> T,
): LeagueStandaloneSdkCommonServices<T, U> {
    // Every service below gets this application context instead of the caller's context; the
    // Sentry fragment integration casts it to Application, so it must be one.
    val applicationContext = context.applicationContext
    // Assigned once the common services exist; read lazily by the observability context provider
    var eventContextProvider: ObservabilityContextProvider? = null

    // A non-null logger only causes a deprecation notice on standard output; the message names
    // ObservabilityLogger as the replacement.
    if (logger != null) {
        println("crashReportingLogger interface is Deprecated. Use ObservabilityLogger instead.")
    }
    // The same version string goes into both the remote configuration parameters and the
    // observability metadata, so the two always report the same SDK version.
    val networkingSDKVersion = "2.36.2"
    // Starts the adapter with no extra adapters and applies the caller's custom Moshi adapters
    // only when given; this one instance is shared by the environment, authenticator, API, core
    // services and Masonry.
    val jsonAdapter = MoshiJsonAdapter(*arrayOf<ApplyCustomMoshiAdapters>()).apply {
        if (customMoshiJsonAdapter != null) {
            applyCustomAdapter(customMoshiJsonAdapter)
        }
    }
    // Supplies the app version, OS version, build number and device type used in both the
    // configuration parameters and the observability metadata.
    val buildInfo = BuildInfoUtils(applicationContext)
    // The locale is read once here as a string, so these parameters hold the default locale at
    // startup; the resulting configuration later feeds observability, server-driven flags and core
    // services.
    val leagueSDKConfiguration = createLeagueSDKConfiguration(
        context = applicationContext,
        configParameters = LeagueSDKConfigurationParameters(
            clientId = clientId,
            baseConfigUrl = environment.restEndpoint,
            environmentName = environment.name,
            sdkVersion = networkingSDKVersion,
            appVersion = buildInfo.getAppVersion(),
            osVersion = buildInfo.getOsVersion().toString(),
            buildNumber = buildInfo.getBuildVersion().toString(),
            locale = Locale.getDefault().toString(),
        )
    )

    // Built once and used twice: to derive the observability configuration from the SDK
    // configuration, and as the metadata attached by the builder.
    val observabilityMetaData = ObservabilityMetaData(
        sdkVersion = networkingSDKVersion,
        tenantId = tenantId,
        clientId = clientId,
        tenantAppVersion = applicationVersionName,
        osVersion = buildInfo.getOsVersion().toString(),
        deviceModel = buildInfo.getDeviceType(),
        environment = environment.friendlyName,
        platform = "android",
    )

    // Observability is created before session and networking objects so that logging and tracing
    // already exist when those are built.
    val observability = ObservabilityBuilder.createSentryStandaloneObservability(
        context = applicationContext,
        isGlideVersionConflict = loggingSettings.isLoggingEnabled,
        configuration = leagueSDKConfiguration.getObservabilityConfig(observabilityMetaData),
        eventContextProvider = object : ObservabilityContextProvider {
            // Until the feature flags provider is assigned at the end of this function, events get
            // an empty map; after that, each call delegates to the captured provider.
            override fun get(): Map<String, Any> = eventContextProvider?.get() ?: emptyMap()

            // Mirrors get(): an empty name before assignment, the real provider's name after.
            override fun providerName(): String = eventContextProvider?.providerName() ?: ""
        },
        metadata = observabilityMetaData,
        integrations = setOf(
            FragmentLifecycleIntegration(
                applicationContext as Application,
                true,
                true
            ),
        ),
    )

    // Wraps the single observability instance; the same logger is later given the current user ID
    // and passed to the core services.
    val logDelegate: CompositeObservabilityLogger =
        CompositeObservabilityLogger(
            observability,
        )

    // Logcat output and enabled severity levels are read from a copy of the logging settings that
    // carries the tenant ID.
    with(
        CoreObservabilityLogger(
            writeToLogcat = loggingSettings.copy(tenantId = tenantId).isLoggingEnabled,
            observabilityLogger = logDelegate,
            severityLevels = loggingSettings.copy(tenantId = tenantId).enabledLogLevels,
        ),
    ) {
        // Points the global Log delegates at this logger's log and breadcrumb functions; this must
        // happen before the lines below and the API/HTTP client calls read Log.logDelegate,
        // because they capture its value at that moment.
        Log.logDelegate = ::log
        Log.breadcrumbDelegate = ::breadcrumb
    }

    // Networking utilities and the Masonry engine get the same delegates by value, so reassigning
    // Log's delegates later would not reach them.
    RestAPIUtils.logDelegate = Log.logDelegate
    RestAPIUtils.breadcrumbDelegate = Log.breadcrumbDelegate
    MasonryEngine.setLogDelegate(Log.logDelegate)
    // Services
    val environmentUtils = EnvironmentUtils(
        applicationContext,
        applicationId,
        environment,
        jsonAdapter,
    )

    // Sign-out navigation goes through the caller's openUnauthorizedSpaces handler, which by
    // default does nothing.
    val sessionUtils = SessionUtils(
        applicationContext,
        signOutNavigationHandler = openUnauthorizedSpaces,
    )

    // Privacy lock state depends on the session utilities and the caller's required consent
    // configuration.
    val privacyLockUtils = PrivacyLockUtils(
        applicationContext,
        sessionUtils,
        consentConfig,
    )

    // The caller's factory builds the authenticator from services created above; its credentials
    // repository is read once here and reused for the returned bundle.
    val networkingAuthenticator = authenticatorFactory(sessionUtils, environmentUtils, privacyLockUtils, jsonAdapter)
    val credentialsRepository = networkingAuthenticator.credentialsRepository

    // One tracer instance is shared by the API, HTTP client, core services and Masonry, so all
    // spans go to the same observability backend.
    val observabilityTracer = CompositeObservabilityTracer(
        observability,
    )

    // Core SKD
    val api = API(
        tenantId,
        applicationVersionName,
        networkingAuthenticator,
        environmentUtils,
        Locale.getDefault(),
        applicationContext,
        Log.logDelegate,
        jsonAdapter,
        observabilityTracer,
    ).apply {
        // Sign out when the session expires while the user is still logged in
        expiredSessionListeners.add {
            // The isLoggedIn check means an expiry reported after the user has already signed out
            // does not start a second sign-out.
            if (networkingAuthenticator.isLoggedIn) {
                sessionUtils.signOut(
                    context = applicationContext,
                    reason = SignOutReason.ExpiredSession,
                )
            }
        }
    }

    // OkHttpClient
    val additionalInterceptors = mutableListOf<Interceptor>(
        ClientIdHeaderInterceptor(clientId),
    )

    // The client sends the app's version code as a X-League-Client-Version header and adds the
    // client ID header interceptor on top of the authenticator, environment and locale handling.
    val client = LeagueRestAPI.getHttpClient(
        applicationContext,
        networkingAuthenticator,
        environmentUtils,
        LocaleUtils,
        api,
        observabilityTracer = observabilityTracer,
        Log.logDelegate,
        Log.breadcrumbDelegate,
        listOf("X-League-Client-Version" to applicationContext.getVersionCode().toString()),
        additionalInterceptors,
    )

    // Feature Flags
    val featureFlagsRepository =
        FeatureFlagsRepository(
            applicationContext,
            "life.league.preferences.local.flags",
            featureFlagsApi,
            ServerDrivenFeatureFlagsApi(
                leagueSDKConfiguration,
            ),
            *featureFlags.toTypedArray(),
        )

    // Default Analytics Trackers
    val analyticsTracker = CompositeAnalyticsTracker(
        *mutableListOf<AnalyticsTracker>().apply {
            // The League tracker sends through the shared API client, so the API has to exist
            // before analytics.
            add(
                LeagueAnalyticsTracker(
                    applicationContext,
                    api,
                ),
            )

            // The DevTools tracker is always included, so the composite holds two trackers when no
            // caller tracker is given.
            add(
                DevToolsAnalyticsTracker(),
            )

            // The caller's tracker is passed through getEnabledTrackers together with the flags
            // repository, and the result is added only if it is non-null; this is why feature
            // flags are built before analytics.
            leagueAnalyticsTracker?.let { getEnabledTrackers(it, featureFlagsRepository) }
                ?.let(this::add)
        }.toTypedArray(),
    )

    // League Navigation
    val navigationRouter = NavigationRouter()
    // Only the app host URL is set in the common data wrapped by the settings for the core
    // services.
    val coreCommonServices = LeagueCommonData(
        appHostUrl = appHost,
    )

    val coreSettings = CoreSettings(
        commonData = coreCommonServices,
    )

    // Core SDK Services
    val coreServices = initializeInternal<U>(
        applicationContext,
        api = api,
        sessionUtils = sessionUtils,
        analytics = analyticsTracker,
        observabilityLogger = logDelegate,
        observabilityTracer = observabilityTracer,
        featureFlagsRepository = featureFlagsRepository,
        privacyLockUtils = privacyLockUtils,
        navigationFactory = commonNavigationFactory,
        socketAuthenticator = networkingAuthenticator,
        contentAPIAuthenticator = networkingAuthenticator,
        environmentUtils = environmentUtils,
        jsonAdapter = jsonAdapter,
        settings = coreSettings,
        navRouter = navigationRouter,
        tenantId = tenantId,
        sdkConfiguration = leagueSDKConfiguration,
        theme = themes,
        availableThemes = availableThemes,
        routeInterceptors = routeInterceptors,
    )

    // Needs the user repository created by the core services; the current user ID is given to the
    // observability logger so later events can be linked to that user.
    coreServices.userRepository.getCurrentUserId().let(logDelegate::setUserId)

    // Masonry reuses the same HTTP client, navigation router, API and flags, so its requests and
    // navigation go through the same auth and routing as the rest of the SDK.
    val masonryRegistry = Masonry.initialize(
        context = applicationContext,
        analyticsTracker = analyticsTracker,
        jsonAdapter = jsonAdapter,
        api = api,
        userRepository = coreServices.userRepository,
        featureFlagsRepository = featureFlagsRepository,
        observabilityTracer = observabilityTracer,
        environmentUtils = environmentUtils,
        httpClient = client,
        router = navigationRouter,
    )

    // The platform object is given the resolved current environment from EnvironmentUtils, not the
    // raw environment argument.
    val commonSdkServices = LeagueCorePlatform(
        context = applicationContext,
        sessionUtils = sessionUtils,
        environment = environmentUtils.currentEnvironment,
        leagueCredentialsRepository = networkingAuthenticator.credentialsRepository,
        analyticsTracker = analyticsTracker,
    )

    // The bundle is built first, and the also-block then finishes the wiring that needs the
    // complete services object.
    return LeagueStandaloneSdkCommonServices(
        applicationContext = applicationContext,
        jsonAdapter = jsonAdapter,
        environmentUtils = environmentUtils,
        privacyLockUtils = privacyLockUtils,
        coreNavigation = coreServices.coreNavigation,
        sessionUtils = sessionUtils,
        credentialsRepository = credentialsRepository,
        authenticator = networkingAuthenticator,
        api = api,
        httpClient = client,
        contentRepository = coreServices.contentRepository,
        imageLoader = coreServices.imageLoader,
        analyticsTracker = analyticsTracker,
        featureFlagsRepository = featureFlagsRepository,
        userRepository = coreServices.userRepository,
        buildInfoUtils = coreServices.buildInfoUtils,
        commonData = LeagueCommonData(
            appHostUrl = appHost,
        ),
        navigationRouter = navigationRouter,
        tenantId = tenantId,
        observabilityTracer = observabilityTracer,
        masonryRegistry = masonryRegistry,
        platform = commonSdkServices,
        leagueSDKConfiguration = leagueSDKConfiguration,
        leagueUiServices = DefaultLeagueUiServices(),
    ).also {
        // Assigning this replaces the empty context the observability provider returned so far;
        // from here on, events include the feature flags context read from the bundle.
        eventContextProvider = ObservabilityContextProvider.createFeatureFlagsContextProvider(
            leagueCommonServices = it,
        )
        // The internal screens (feature flags, pronouns, gender identity) read these services.
        CoreInternal.initialize(it)
    }
}
