/*
 * Builds the Masonry home feature's data, use-case and side-effect modules from injected
 * dependencies and exposes them through MasonryComponent. The modules are created lazily in a
 * chain. The side-effects module pulls in the use-case module, which pulls in the data module and
 * one repository, so the first side effect requested builds them all. Custom widget modules
 * registered here reach the use cases through a provider.
 */
package life.league.home.injection

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.json.MoshiJsonAdapter
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.contract.configuration.CustomWidgetFeatureModule
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.data.repository.MasonryRepositoryImpl
import life.league.home.engine.driver.MasonryObservabilityTracer
import life.league.home.main.usecases.MasonryListUseCase
import life.league.home.store.sideeffects.DismissWidgetSideEffect
import life.league.home.store.sideeffects.LoadWidgetsSideEffect
import life.league.networking.socket.API
import life.league.observability.tracer.ObservabilityTracer
import okhttp3.OkHttpClient

internal class MasonryDiComponentImpl(
    override val applicationContext: Context?,
    override val navigationRouter: NavigationRouter?,
    override val userRepository: UserRepository,
    override val featureFlagsRepository: FeatureFlagsRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val jsonAdapter: MoshiJsonAdapter,
    private val api: API,
    private val environmentUtils: EnvironmentUtils?,
    private val httpClient: OkHttpClient?,
    private val observabilityTracer: ObservabilityTracer?,
) : MasonryComponent {

    /**
     * Created on first access. At that point requireNotNull throws IllegalArgumentException if
     * applicationContext is null, so a component built without a context fails only when the data
     * module is first needed, including indirectly through use cases or side effects.
     */
    override val masonryDataModule: MasonryDataModule by lazy {
        MasonryDataModule.create(
            environmentUtils = environmentUtils,
            httpClient = httpClient,
            featureFlagsRepository = featureFlagsRepository,
            context = requireNotNull(applicationContext),
            jsonAdapter = jsonAdapter,
        )
    }
    override val masonryObservabilityTracer : MasonryObservabilityTracer by lazy {
        MasonryObservabilityTracer(observabilityTracer = observabilityTracer)
    }
    /**
     * A thread-safe list, so registration can run while other threads read it. addAll appends
     * without checking, so a module registered twice appears twice.
     */
    private val customWidgetModules = CopyOnWriteArrayList<CustomWidgetFeatureModule>()

    override fun registerCustomWidgetModule(vararg module: CustomWidgetFeatureModule) {
        customWidgetModules.addAll(module)
    }

    private val customWidgetsModuleProvider by lazy {
        // The lambda returns the live list rather than a copy, so modules registered after this
        // provider exists are still seen through it.
        CustomWidgetModuleProvider { customWidgetModules }
    }

    /**
     * provideMasonryRepository runs only once, inside this initializer, so every use case built by
     * this module shares one repository instance.
     */
    override val useCaseModule: MasonryUseCaseModule by lazy {
        MasonryUseCaseModule(
            userRepository = userRepository,
            featureFlagsRepository = featureFlagsRepository,
            masonryRepository = provideMasonryRepository(),
            widgetModuleProvider = customWidgetsModuleProvider,
            masonryDataModule = masonryDataModule
        )
    }

    private val sideEffectsModule: MasonrySideEffectsModule by lazy {
        MasonrySideEffectsModule(
            masonryUseCaseModule = useCaseModule,
            observabilityTracer = observabilityTracer
        )
    }

    private fun provideMasonryRepository(): MasonryRepositoryImpl =
        MasonryRepositoryImpl(
            api = api
        )

    /**
     * Because this is a custom getter, each read builds a new side effect with a new dismiss use
     * case.
     */
    override val dismissWidgetSideEffect: DismissWidgetSideEffect
        get() = sideEffectsModule.provideDismissWidgetSideEffect()

    /**
     * Each read returns a new lambda. A null containerParameters becomes a default
     * MasonryRemoteParameters(), and startIndex is passed on until it becomes the side effect's
     * backendVersion.
     */
    override val loadWidgetsSideEffectFactory: (
        startIndex: Int,
        containerParameters: MasonryRemoteParameters?,
        mockData: MasonryListUseCase.MasonryListOverride?
    ) -> LoadWidgetsSideEffect
        get() = { startIndex, containerParams, mocks ->
            sideEffectsModule.provideLoadWidgetsSideEffect(startIndex, containerParams ?: MasonryRemoteParameters(), mocks)
        }

    override val masonryAnalyticsFactory: AnalyticsTracker
        get() = analyticsTracker

    /**
     * Each call builds a new MasonryDefaultAnalytics, unlike masonryAnalyticsFactory, which
     * returns the injected tracker itself.
     */
    override val masonryFragmentAnalyticsFactory: (
        configKey: String,
        customProductArea: String,
        customScreenName: String
    ) -> MasonryDefaultAnalytics
        get() = { configKey, customProductArea, customScreenName ->
            MasonryDefaultAnalytics(configKey, customProductArea, customScreenName)
        }

    override val masonryMoshiFactory: MoshiJsonAdapter
        get() = jsonAdapter

}
