/*
 * Builds the activity toolbox feature's object graph by hand from the shared LeagueCommonServices.
 * A Retrofit health service, built with the feature's polymorphic JSON adapters and a JSON:API
 * content-type header, feeds a RepositoryModule whose repository backs the details view model's
 * use cases and side effects. The view model factory reads activityId, campaignId and enrolUser
 * from saved-state arguments and wires them, with analytics, navigation, strings and a branching
 * evaluator, into ActivityToolboxDetailsSideEffects. Several providers and getters build a new
 * instance on every call and cache nothing.
 */
package life.league.zendedex.activities.activityToolbox.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.commonservices.LeagueUiServices
import life.league.core.util.StringProvider
import life.league.zendedex.R
import life.league.zendedex.activities.activityToolbox.contract.model.ActivityToolboxDrawables
import life.league.zendedex.activities.activityToolbox.contract.model.ActivityToolboxRaws
import life.league.zendedex.activities.activityToolbox.contract.model.ActivityToolboxSettings
import life.league.zendedex.activities.activityToolbox.data.api.ActivityToolboxHealthService
import life.league.zendedex.activities.activityToolbox.data.injection.RepositoryModule
import life.league.zendedex.activities.activityToolbox.data.mappers.BranchingLogicParser
import life.league.zendedex.activities.activityToolbox.data.models.request.polymorphicActivityToolboxAnswerComponentJsonAdapter
import life.league.zendedex.activities.activityToolbox.data.models.response.UserHealthCampaignRefAdapterFactory
import life.league.zendedex.activities.activityToolbox.data.models.response.component.polymorphicActivityToolboxComponentJsonAdapter
import life.league.zendedex.activities.activityToolbox.domain.repository.ActivityToolboxRepository
import life.league.zendedex.activities.activityToolbox.domain.usecase.EvaluateBranchingUseCase
import life.league.zendedex.activities.activityToolbox.domain.usecase.GetActivityToolboxDetailsUseCase
import life.league.zendedex.activities.activityToolbox.domain.usecase.GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase
import life.league.zendedex.activities.activityToolbox.domain.usecase.SetActivityCompleteUseCase
import life.league.zendedex.activities.activityToolbox.featureflags.ActivityToolboxFeatureFlags
import life.league.zendedex.activities.activityToolbox.ui.details.ActivityToolboxDetailsFragmentArgs
import life.league.zendedex.activities.activityToolbox.ui.details.ActivityToolboxDetailsViewModel
import life.league.zendedex.activities.activityToolbox.ui.details.state.sideeffect.ActivityToolboxDetailsSideEffects
import life.league.zendedex.activities.legacy.api.DefaultZendeDexAPI
import life.league.zendedex.activities.legacy.repository.DefaultZendeDexRepository
import life.league.zendedex.activities.legacy.repository.ZendeDexRepository
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import okhttp3.Interceptor
import retrofit2.Retrofit

internal class ActivityToolboxComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    override val activityToolboxSettings: ActivityToolboxSettings,
    override val activityToolboxDrawables: ActivityToolboxDrawables,
    override val activityToolboxRaws: ActivityToolboxRaws,
) : ActivityToolboxComponent {

    /**
     * Used by both the Retrofit Moshi instance and the branching parser's Moshi, so a change here
     * affects both. It must stay declared above repositoryModule, because that initializer forces
     * the lazy service, which reads this list.
     */
    private val jsonAdapters: List<JsonAdapter.Factory> = listOf(
        polymorphicActivityToolboxComponentJsonAdapter,
        polymorphicActivityToolboxAnswerComponentJsonAdapter,
        UserHealthCampaignRefAdapterFactory
    )

    /**
     * The lazy block first runs while repositoryModule is initialized, so in practice the service
     * is built during construction.
     */
    private val activityToolboxService: ActivityToolboxHealthService by lazy {

        leagueCommonServices.featureFlagsRepository
            .getValue(ActivityToolboxFeatureFlags.activityToolboxMockData)

        // Base URL and client come from the host; newBuilder below derives a separate client, so
        // the added interceptor does not change the shared client.
        val baseUrl = leagueCommonServices.environmentUtils.restEndpoint
        val okHttpClient = leagueCommonServices.httpClient
        val moshi = RestAPIUtils.createMoshiInstance(jsonAdapters)
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
            .addCallAdapterFactory(
                OutcomeAdapterFactory(
                    Array<JsonApiError>::class.java,
                    RestAPIUtils.logDelegate as life.league.networking.rest.log?,
                    RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
                )
            )
            .client(
                okHttpClient.newBuilder()
                    // Every request is sent with the JSON:API content type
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
            .create(ActivityToolboxHealthService::class.java)
    }

    /**
     * Built eagerly at construction. The default error message is resolved once from application
     * resources and passed in as a plain string.
     */
    private val repositoryModule: RepositoryModule = RepositoryModule(
        healthService = activityToolboxService,
        activityToolboxRepositoryDefaultErrorMessage = leagueCommonServices.applicationContext.getString(R.string.health_journey_unable_to_parse_activity_data)
    )

    /**
     * Each call asks the module again, so the three call sites below share a repository only if
     * RepositoryModule returns the same one.
     */
    private fun provideActivityToolboxRepository(): ActivityToolboxRepository {
        return repositoryModule.provideActivityToolboxRepository()
    }

    /**
     * Only one initializer is registered, so this factory can create only
     * ActivityToolboxDetailsViewModel, and the viewModelFactory DSL rejects requests for any other
     * class.
     */
    override val viewModelFactory: ViewModelProvider.Factory =
        viewModelFactory {
            initializer {
                // createSavedStateHandle needs CreationExtras from a saved-state-aware owner such
                // as a fragment. The navigation args are decoded from that handle, so the owner
                // must carry ActivityToolboxDetailsFragment arguments.
                val savedStateHandle = createSavedStateHandle()
                val args = ActivityToolboxDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)
                val activityId = args.activityId
                val campaignId = args.campaignId
                val enrolUser = args.enrolUser

                val analyticsTracker = leagueCommonServices.analyticsTracker
                val navigationRouter = leagueCommonServices.navigationRouter
                // stringProvider is a getter, so this creates a new StringProvider for this view
                // model.
                val stringsProvider = stringProvider

                val getDetailsUseCase = GetActivityToolboxDetailsUseCase(provideActivityToolboxRepository())
                val setCompleteUseCase = SetActivityCompleteUseCase(provideZendeDexRepository())
                val repository = provideActivityToolboxRepository()
                val getDetailsWithIdsUseCase = GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase(provideActivityToolboxRepository())
                // provideZendeDexRepository builds a new instance per call, so the side
                // effects and setCompleteUseCase hold separate repositories.
                val zendeDexRepository = provideZendeDexRepository()
                // branchingLogicParser is also a getter, so each view model gets its own Moshi
                // instance and parser.
                val evaluateBranchingUseCase = EvaluateBranchingUseCase(branchingLogicParser)

                val sideEffects = ActivityToolboxDetailsSideEffects(
                    activityId = activityId,
                    campaignId = campaignId,
                    enrolUser = enrolUser,
                    analyticsTracker = analyticsTracker,
                    navigationRouter = navigationRouter,
                    stringProvider = stringsProvider,
                    activityToolboxRepository = repository,
                    zendeDexRepository = zendeDexRepository,
                    evaluateBranchingUseCase = evaluateBranchingUseCase,
                    getActivityToolboxDetailsUseCase = getDetailsUseCase,
                    getActivityToolboxDetailsWithActivityAndCampaignIdUseCase = getDetailsWithIdsUseCase,
                    setActivityCompleteUseCase = setCompleteUseCase
                )
                // The view model gets only the side effects object, which holds every ID, service
                // and use case built above.
                ActivityToolboxDetailsViewModel(sideEffects = sideEffects)
            }
        }

    /**
     * Read once at construction and passed through unchanged from the common services.
     */
    override val leagueUiServices: LeagueUiServices =
        leagueCommonServices.leagueUiServices

    /**
     * Starts from the same adapter list as the network Moshi, then adds KotlinJsonAdapterFactory.
     * Moshi tries adapters in the order they were added, so the base instance's adapters are
     * consulted before this reflection-based fallback.
     */
    private fun provideBranchingLogicParser(): BranchingLogicParser {
        val rawJsonAdapters = jsonAdapters
        val moshi = RestAPIUtils
            .createMoshiInstance(jsonAdapters = rawJsonAdapters)
            .newBuilder()
            .add(KotlinJsonAdapterFactory())
            .build()
        return BranchingLogicParser(moshi)
    }

    /**
     * Builds a new repository and API wrapper on every call over the shared league api.
     * setCompleteUseCase and the side effects therefore never share an instance.
     */
    private fun provideZendeDexRepository(): ZendeDexRepository =
        DefaultZendeDexRepository(
            DefaultZendeDexAPI(api = leagueCommonServices.api)
        )

    /**
     * Computed on every read, so each access runs provideBranchingLogicParser again and builds a
     * new Moshi.
     */
    override val branchingLogicParser: BranchingLogicParser
        get() = provideBranchingLogicParser()

    /**
     * A new StringProvider is built on every read, backed by application-level resources rather
     * than an activity's configuration.
     */
    override val stringProvider: StringProvider
        get() = StringProvider(
            leagueCommonServices.applicationContext.resources
        )
}
