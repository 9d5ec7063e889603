/*
 * Declares the dependency container for the Masonry home feature. It exposes analytics, JSON,
 * tracing, side-effect factories, use-case and data modules, navigation, and user and feature-flag
 * repositories. create builds MasonryDiComponentImpl from services the caller supplies. Context,
 * tracer and navigation router may be omitted and default to null. environment and httpClient must
 * be passed, though either may be null. Custom widget feature modules are added after creation
 * through registerCustomWidgetModule.
 */
package life.league.home.injection

import android.content.Context
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.json.MoshiJsonAdapter
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.home.analytics.MasonryDefaultAnalytics
import life.league.home.contract.configuration.CustomWidgetFeatureModule
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.engine.driver.MasonryObservabilityTracer
import life.league.home.main.usecases.MasonryListUseCase
import life.league.home.store.sideeffects.DismissWidgetSideEffect
import life.league.home.store.sideeffects.LoadWidgetsSideEffect
import life.league.networking.socket.API
import life.league.observability.tracer.ObservabilityTracer
import okhttp3.OkHttpClient

@Suppress("ComplexInterface")
interface MasonryComponent {

    /**
     * Nullable because create lets the context be omitted.
     */
    val applicationContext: Context?

    val masonryAnalyticsFactory: AnalyticsTracker

    val masonryMoshiFactory: MoshiJsonAdapter

    val masonryObservabilityTracer: MasonryObservabilityTracer

    /**
     * A function-typed property: callers pass module key, widget provider and source each time
     * they need a MasonryDefaultAnalytics.
     */
    val masonryFragmentAnalyticsFactory: (moduleKey: String, widgetProvider: String, source: String)
        -> MasonryDefaultAnalytics

    /**
     * A factory rather than an instance, because each LoadWidgetsSideEffect depends on a page
     * revision version plus optional remote parameters and list override.
     */
    val loadWidgetsSideEffectFactory: (
        pageRevisionVersion: Int,
        remoteParameters: MasonryRemoteParameters?,
        listOverride: MasonryListUseCase.MasonryListOverride?
    ) -> LoadWidgetsSideEffect

    val dismissWidgetSideEffect: DismissWidgetSideEffect

    val useCaseModule: MasonryUseCaseModule

    val masonryDataModule: MasonryDataModule

    val navigationRouter: NavigationRouter?

    val userRepository: UserRepository

    val featureFlagsRepository: FeatureFlagsRepository

    /**
     * The vararg accepts any number of modules, including none.
     */
    fun registerCustomWidgetModule(vararg modules: CustomWidgetFeatureModule)

    companion object {
        fun create(
            context: Context? = null,
            analyticsTracker: AnalyticsTracker,
            jsonAdapter: MoshiJsonAdapter,
            api: API,
            userRepository: UserRepository,
            featureFlagsRepository: FeatureFlagsRepository,
            observabilityTracer: ObservabilityTracer? = null,
            environment: EnvironmentUtils?,
            httpClient: OkHttpClient?,
            navigationRouter: NavigationRouter? = null
        ): MasonryComponent {
            // Named arguments map create's parameters onto differently ordered and renamed ones,
            // such as environment to environmentUtils.
            return MasonryDiComponentImpl(
                applicationContext = context,
                navigationRouter = navigationRouter,
                userRepository = userRepository,
                featureFlagsRepository = featureFlagsRepository,
                analyticsTracker = analyticsTracker,
                jsonAdapter = jsonAdapter,
                api = api,
                environmentUtils = environment,
                httpClient = httpClient,
                observabilityTracer = observabilityTracer
            )
        }
    }
}
