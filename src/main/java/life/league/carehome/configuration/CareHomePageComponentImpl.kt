/*
 * Builds the care home feature's dependencies from one LeagueCommonServices instance and a
 * CareHomePageSettings object. Most collaborators are lazy, so data flows remote service,
 * datasource, repository, use cases and then view models, each built on first use and then reused.
 * Two Retrofit services share the environment endpoint and HTTP client but decode failures as
 * different error types. The factory holds initializers for three view models, and the masonry and
 * color methods hand settings values through, some resolved only when called.
 */
package life.league.carehome.configuration

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.initializer

import life.league.carehome.CareHomePageSettings
import life.league.carehome.analytics.CareHomeAnalyticsTracker
import life.league.carehome.analytics.ChatProvidersAnalyticsTracker
import life.league.carehome.analytics.LiveChatAnalyticsTracker
import life.league.carehome.data.api.CareHomeRestService
import life.league.carehome.data.datasource.CareHomeDatasource
import life.league.carehome.data.datasource.CareHomeDatasourceImpl
import life.league.carehome.data.repository.CareHomeRepositoryImpl
import life.league.carehome.data.service.CareHomeRemoteService
import life.league.carehome.data.service.CareHomeService
import life.league.carehome.domain.usecases.FetchProvidersUseCase
import life.league.carehome.domain.usecases.FetchQuickActionsSubMenuUseCase
import life.league.carehome.presentation.carehome.CareHomePageFragmentArgs
import life.league.carehome.presentation.carehome.CareHomePageViewModel
import life.league.carehome.presentation.chatproviders.ChatProvidersViewModel
import life.league.carehome.presentation.submenu.SubMenuViewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.NavigationRouter
import life.league.core.util.StringProvider
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.networking.RequestError
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import life.league.servicebooking.contract.navigation.ServiceBookingAdapter
import life.league.team.contract.CareTeamRepository
import life.league.team.contract.FetchCareParticipantUseCase
import life.league.team.data.FetchCareParticipantUseCaseImpl
import life.league.team.data.defaultCareTeamReponsitoryInstance

import okhttp3.Interceptor

import retrofit2.Retrofit

/**
 * With no serviceBookingAdapter, the care home view model receives a null appointments-count
 * source; settings default to a fresh CareHomePageSettings.
 */
class CareHomePageComponentImpl(
    private val applicationContext: Context,
    private val leagueCommonServices: LeagueCommonServices,
    private val careHomePageSettings: CareHomePageSettings = CareHomePageSettings(),
    private val serviceBookingAdapter: ServiceBookingAdapter? = null
) : CareHomePageComponent {

    /**
     * analyticsTracker is assigned during construction, so it is ready by the time this lazy block
     * first runs.
     */
    override val careHomeAnalyticsTracker: CareHomeAnalyticsTracker by lazy {
        CareHomeAnalyticsTracker(analyticsTracker)
    }

    // JSON:API Retrofit instance that reports errors as RequestError
    private val careHomeRemoteService: CareHomeRemoteService by lazy {
        // The endpoint is read once, on first access, so a later environment switch does not reach
        // this already-built service.
        val restEndpoint = leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint
        val httpClient = leagueCommonServices.httpClient
        // Moshi is created with no extra adapters, and the JSON:API factory wraps it to unwrap
        // document envelopes.
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())
        Retrofit.Builder()
            .baseUrl(restEndpoint)
            .addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
            .addCallAdapterFactory(
                OutcomeAdapterFactory(
                    RequestError::class.java,
                    RestAPIUtils.logDelegate as life.league.networking.rest.log?,
                    RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
                )
            )
            .client(
                httpClient.newBuilder()
                    .addInterceptor(Interceptor { chain ->
                        chain.proceed(
                            chain.request().newBuilder()
                                .addHeader("Content-Type", " application/vnd.api+json")
                                .build()
                        )
                    })
                    .build()
            )
            .build()
            .create(CareHomeRemoteService::class.java)
    }

    /**
     * Delegates to the shared repository, so flag values match the rest of the app.
     */
    private val featureFlagRepository: FeatureFlagsRepository by lazy {
        leagueCommonServices.featureFlagsRepository
    }

    /**
     * Read eagerly at construction, unlike the lazy members, and reused by the trackers and view
     * models below.
     */
    override val analyticsTracker: AnalyticsTracker = leagueCommonServices.analyticsTracker

    override val leagueUiServices: LeagueUiServices = leagueCommonServices.leagueUiServices

    override val liveChatAnalyticsTracker: LiveChatAnalyticsTracker by lazy {
        LiveChatAnalyticsTracker(analyticsTracker)
    }

    /**
     * Taken once from common services at construction and exposed unchanged.
     */
    override val navigationRouter: NavigationRouter = leagueCommonServices.navigationRouter

    private val chatProvidersAnalyticsTracker: ChatProvidersAnalyticsTracker by lazy {
        ChatProvidersAnalyticsTracker(analyticsTracker)
    }

    /**
     * One instance serves both CareHomePageViewModel and ChatProvidersViewModel, and first access
     * also triggers creation of the repository chain and restService.
     */
    private val fetchProvidersUseCase: FetchProvidersUseCase by lazy {
        FetchProvidersUseCase(careHomeRepository, restService, featureFlagRepository)
    }

    /**
     * Backed by careTeamRepository, which is only built when this use case is first needed.
     */
    private val fetchCareParticipantUseCase: FetchCareParticipantUseCase by lazy {
        FetchCareParticipantUseCaseImpl(careTeamRepository)
    }

    /**
     * Reads through the same careHomeRepository instance as fetchProvidersUseCase.
     */
    private val fetchQuickActionsSubMenuUseCase: FetchQuickActionsSubMenuUseCase by lazy {
        FetchQuickActionsSubMenuUseCase(careHomeRepository)
    }

    /**
     * The tenant token is fixed here from settings, so every datasource request carries the same
     * value.
     */
    private val datasource: CareHomeDatasource by lazy {
        CareHomeDatasourceImpl(careHomeRemoteService, careHomePageSettings.tenantIdToken)
    }

    /**
     * Exposed as the concrete type and shared with the use cases, so all of them see one
     * repository instance.
     */
    override val careHomeRepository: CareHomeRepositoryImpl by lazy {
        CareHomeRepositoryImpl(datasource)
    }

    /**
     * Built from the same endpoint and HTTP client, but through its own factory rather than the
     * Retrofit services here.
     */
    private val careTeamRepository: CareTeamRepository by lazy {
        defaultCareTeamReponsitoryInstance(
            leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint,
            leagueCommonServices.httpClient
        )
    }

    // JSON:API Retrofit instance that reports errors as JsonApiError arrays
    private val restService: CareHomeService by lazy {
        // Unlike careHomeRemoteService, failures decode as Array<JsonApiError>; the wrapper also
        // receives the common api object and the tenant token.
        CareHomeRestService(
            leagueCommonServices.api,
            Retrofit.Builder()
                .baseUrl(leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint)
                .addConverterFactory(
                    JsonApiMoshiAdapterFactory(RestAPIUtils.createMoshiInstance(emptyList()))
                )
                .addCallAdapterFactory(
                    OutcomeAdapterFactory(
                        Array<JsonApiError>::class.java,
                        RestAPIUtils.logDelegate as life.league.networking.rest.log?,
                        RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
                    )
                )
                .client(
                    leagueCommonServices.httpClient.newBuilder()
                        .addInterceptor(Interceptor { chain ->
                            chain.proceed(
                                chain.request().newBuilder()
                                    .addHeader("Content-Type", " application/vnd.api+json")
                                    .build()
                            )
                        })
                        .build()
                )
                .build()
                .create(CareHomeRemoteService::class.java),
            careHomePageSettings.tenantIdToken
        )
    }

    /**
     * The factory object is built at construction, but each initializer body runs only when a view
     * model of its class is requested, so lazy members stay untouched until then.
     */
    override val viewModelFactory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
        initializer {
            // masonryConfigKey() is evaluated at view model creation, so a provider lambda is
            // consulted then, not on later recompositions.
            SubMenuViewModel(
                fetchQuickActionsSubMenuUseCase,
                masonryConfigKey(),
                leagueCommonServices.analyticsTracker
            )
        }
        initializer {
            // createSavedStateHandle needs creation extras carrying the saved-state and view model
            // store owners; the fragment's navigation args, including tabSelection used as the
            // deep link, are read from it.
            val args = CareHomePageFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            CareHomePageViewModel(
                getUpcomingAppointmentsCount = serviceBookingAdapter?.getUpcomingAppointmentsCount,
                fetchProvidersUseCase = fetchProvidersUseCase,
                featureFlagsRepository = featureFlagRepository,
                canShowChatHistory = careHomePageSettings.enableChatHistory,
                fetchCareTeamUseCase = fetchCareParticipantUseCase,
                analytics = leagueCommonServices.analyticsTracker,
                additionalTabs = careHomePageSettings.additionalTabs,
                stringProvider = StringProvider(applicationContext.resources),
                deepLink = args.tabSelection,
                tenantIdToken = careHomePageSettings.tenantIdToken,
                careHomePageSettings = careHomePageSettings
            )
        }

        initializer {
             // Reuses the lazily shared fetchProvidersUseCase, so both provider screens hit the
             // same use case.
             ChatProvidersViewModel(fetchProvidersUseCase, chatProvidersAnalyticsTracker)
        }
    }.build()

    /**
     * Returned as stored in settings, with no fallback.
     */
    override fun masonryAppVersion(): String = careHomePageSettings.provideMasonryAppVersion

    /**
     * The provider lambda wins when present and non-null; if it is absent or returns null, the
     * static key is used, e.g. a provider returning null with masonryKeyConfig "home" yields
     * "home".
     */
    override fun masonryConfigKey(): String {
        return careHomePageSettings.provideMasonryKeyConfig?.invoke()
            ?: careHomePageSettings.masonryKeyConfig
    }

    /**
     * Passed through unchanged, so it may be whatever value settings holds.
     */
    override fun masonryRootLoader() =
        careHomePageSettings.provideMasonryRootLoader

    /**
     * Returning a composable lambda defers the lookup into composition, so the color override is
     * read each time it is invoked rather than once here.
     */
    override fun surfaceColor(): @Composable () -> Color {
        return { careHomePageSettings.colorOverrides.surfaceBackgroundColor() }
    }

    /**
     * A null result means no custom controllers are registered with the masonry engine.
     */
    override fun customMasonryControllers(): ((MasonryEngineController) -> Unit)? {
        return careHomePageSettings.provideCustomMasonryControllers
    }
}
