package life.league.home.configuration

import android.annotation.SuppressLint
import android.content.Context
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.json.MoshiJsonAdapter
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.core.util.Log
import life.league.core.util.StringProvider
import life.league.home.contract.MasonryRegistry
import life.league.home.contract.configuration.CustomWidgetFeatureModule
import life.league.home.data.MasonryContainerItemsMoshiAdapter
import life.league.home.data.MasonryWidgetMoshiAdapter
import life.league.home.engine.defaults.MasonryDefaultActions
import life.league.home.engine.defaults.MasonryDefaultRenderers
import life.league.home.engine.defaults.MasonryDefaultValidations
import life.league.home.featureflags.MasonryFeatureFlags
import life.league.home.injection.MasonryComponent
import life.league.masonry.ux.engine.MasonryEngine
import life.league.masonry.ux.engine.renderer.controller.MasonryEngineRendererController
import life.league.networking.socket.API
import life.league.observability.tracer.ObservabilityTracer
import okhttp3.OkHttpClient

/**
 * Masonry configuration utility for handling singleton instantiation of SDK Core modules
 */
object Masonry {
    /**
     * The stored component is built from a Context and lives as long as this object, which is the
     * pattern this lint check flags.
     */
    @SuppressLint("StaticFieldLeak")
    private var masonryConfiguration: MasonryConfiguration? = null

    /**
     * Registry used to register custom widget modules
     */
    private val registry = object : MasonryRegistry {
        // The configuration is looked up on every call rather than captured. Registering through
        // this object before any initialize throws MasonryNotInitializedException.
        override fun registerCustomWidgetModule(vararg module: CustomWidgetFeatureModule) {
            getConfiguration().masonryComponent.registerCustomWidgetModule(*module)
        }
    }

    /**
     * Initialize the Masonry module with the primary dependencies required for Masonry
     * to correctly operate within the SDK ecosystem.
     *
     * @param context A generic application context that extends [Context]
     * @param analyticsTracker An instance of an [AnalyticsTracker] used for sending analytics events
     * @param jsonAdapter An instance of a [MoshiJsonAdapter] used for serialization operations
     * @param api An instance of an [API] used for executing network calls
     * @param userRepository An instance of a [UserRepository] used for accessing User session data
     * @param featureFlagsRepository An instance of a [FeatureFlagsRepository] used for managing feature flag state
     * @param observabilityTracer An instance of a [ObservabilityTracer] used for tracking runtime operations across the SDK.
     * @param environmentUtils An instance of a [EnvironmentUtils] specific to the SDK Core.
     * @param httpClient An instance of an [OkHttpClient] used for executing network calls.
     * @param router An instance of a [NavigationRouter] and is optional param.
     *
     * @return An instance of the [MasonryRegistry] interface that will be used for custom widget module registration
     */
    fun initialize(
        context: Context,
        analyticsTracker: AnalyticsTracker,
        jsonAdapter: MoshiJsonAdapter,
        api: API,
        userRepository: UserRepository,
        featureFlagsRepository: FeatureFlagsRepository,
        observabilityTracer: ObservabilityTracer,
        environmentUtils: EnvironmentUtils,
        httpClient: OkHttpClient,
        router: NavigationRouter? = null
    ): MasonryRegistry {
        // Only the first successful call configures Masonry. Later calls ignore every argument,
        // including a different context or router, and return the same registry.
        // masonryConfiguration is assigned only after all registration steps, so if one of them
        // throws it stays null, a later call repeats every step, and getConfiguration keeps
        // throwing.
        if (masonryConfiguration != null) {
            // Masonry Core has already been initialized
            Log.e(
                "Masonry",
                "Masonry is already initialized. Initialize method called again."
            )
            return registry
        }

        // Populate all feature flag dependencies
        featureFlagsRepository.addFeatureFlagContainers(MasonryFeatureFlags)

        // Populate all required moshi adapters
        jsonAdapter.applyCustomAdapter(MasonryWidgetMoshiAdapter)
        // Both adapters are applied before MasonryComponent.create receives this jsonAdapter.
        jsonAdapter.applyCustomAdapter(MasonryContainerItemsMoshiAdapter)

        // Create Masonry Component
        val masonryComponent = MasonryComponent.create(
            context,
            analyticsTracker,
            jsonAdapter,
            api,
            userRepository,
            featureFlagsRepository,
            observabilityTracer,
            environmentUtils,
            httpClient,
            router
        )

        // Register the masonry renderers to the engine
        MasonryDefaultRenderers(
            MasonryEngineRendererController(MasonryEngine.rendererMap())
        ).register()

        // Register the masonry default actions
        MasonryDefaultActions(
            analyticsTracker,
            masonryComponent.useCaseModule.provideDismissMasonryNodeUsecase(),
            masonryComponent.useCaseModule.provideUndismissMasonryNodeUsecase(),
            masonryComponent.useCaseModule.provideSubmitFormUsecase(),
            masonryComponent.useCaseModule.provideSubmitFormPartialUseCase(),
            masonryComponent.masonryDataModule.provideMasonryRepositoryV2(),
            stringProvider = StringProvider(context.resources),
            applicationContext = context.applicationContext
        ).register()

        // Register the default masonry validations
        MasonryDefaultValidations(
            MasonryEngine.validationController()
        ).register()

        // Store Masonry component for other Masonry packages to utilize
        masonryConfiguration = MasonryConfiguration(
            masonryComponent = masonryComponent
        )

        // Return Registry so SDK consumers can register custom widgets
        return registry
    }

    @Deprecated(message = "Masonry initialization is done automatically within the SDK Core. This call can be safely removed from client app integrations.")
    fun initialize(
        analyticsTracker: AnalyticsTracker,
        jsonAdapter: MoshiJsonAdapter,
        api: API,
        userRepository: UserRepository,
        featureFlagsRepository: FeatureFlagsRepository
    ): MasonryRegistry {
        // If the full initialize already ran, this returns early, so its arguments are never used.
        if (masonryConfiguration != null) {

            // Masonry has already been initialized by Core
            Log.w("Masonry", "Masonry has already been initialized by the SDK Core.")
            return registry
        }

        // Masonry has not been initialized by Core, log an error and initialize with the legacy component
        Log.e(
            "Masonry",
            "Masonry has not been initialized. Please call the Core.initialize method."
        )

        // Populate all feature flag dependencies
        featureFlagsRepository.addFeatureFlagContainers(MasonryFeatureFlags)

        // Populate all required moshi adapters
        jsonAdapter.applyCustomAdapter(MasonryWidgetMoshiAdapter)
        // This path has no Context, so default renderers, actions and validations are never
        // registered here, and the component gets null environmentUtils and httpClient. If this
        // runs first, a later full initialize returns early and those registrations never happen.
        jsonAdapter.applyCustomAdapter(MasonryContainerItemsMoshiAdapter)

        // Store Masonry component with OLD constructor for other modules to utilize
        masonryConfiguration = MasonryConfiguration(
            masonryComponent = MasonryComponent.create(
                analyticsTracker = analyticsTracker,
                jsonAdapter = jsonAdapter,
                api = api,
                userRepository = userRepository,
                featureFlagsRepository = featureFlagsRepository,
                environment = null,
                httpClient = null
            )
        )

        // Return Registry so SDK consumers can register custom widgets
        return registry
    }

    @Deprecated(
        message = "Masonry initialization is done automatically within the SDK Core." +
                " This call can be safely removed from client app integrations." +
                "Custom widget modules can be registered by calling registerCustomWidgetModule() " +
                "on the MasonryRegistry, provided by LeagueCommonServices."
    )
    /**
     * This delegates to the full initialize, so if Masonry is already configured, only the module
     * registration below takes effect, on the existing component. An empty list makes a vararg
     * call with no modules. The result of let is the return value of registerCustomWidgetModule,
     * so this overload returns Unit, not the registry.
     */
    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        customWidgetModules: List<CustomWidgetFeatureModule> = emptyList()
    ) = initialize(
        context = leagueCommonServices.applicationContext,
        analyticsTracker = leagueCommonServices.analyticsTracker,
        jsonAdapter = leagueCommonServices.jsonAdapter,
        api = leagueCommonServices.api,
        userRepository = leagueCommonServices.userRepository,
        featureFlagsRepository = leagueCommonServices.featureFlagsRepository,
        observabilityTracer = leagueCommonServices.observabilityTracer,
        environmentUtils = leagueCommonServices.environmentUtils,
        httpClient = leagueCommonServices.httpClient,
        router = leagueCommonServices.navigationRouter
    ).let { registry ->
        registry.registerCustomWidgetModule(*customWidgetModules.toTypedArray())
    }

    /**
     * Fetch the existing instance of the Masonry configuration if it exists,
     * throwing an exception if it does not
     *
     * @return [MasonryConfiguration] instance utilized for private dependencies
     */
    internal fun getConfiguration(): MasonryConfiguration =
        masonryConfiguration ?: throw MasonryNotInitializedException()
}
