/*
 * Builds and holds the object graph for the claims summary feature. Two Retrofit services share
 * one base endpoint: one speaks JSON:API and one speaks plain JSON. They feed the summary, detail,
 * search and filter repositories, which the use cases and the ViewModel factory then wrap.
 * Services, repositories, file helpers and exposed analytics are created once per component
 * instance, while each provide call and each ViewModel creation returns fresh use cases around
 * those shared repositories. Boolean display options are resolved on every read, preferring a
 * remote feature flag when its key is configured and otherwise using the static ClaimsSettings
 * value.
 */
package life.league.claims.injection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

import life.league.claims.analytics.ClaimDetailsLandingAnalytics
import life.league.claims.analytics.ClaimHomeScreenAnalytics
import life.league.claims.analytics.ClaimsSummaryFilterAnalytics
import life.league.claims.analytics.ClaimsSummaryHelpfulLinkAnalytics
import life.league.claims.analytics.ClaimsSummaryLandingAnalytics
import life.league.claims.configuration.ClaimsDrawables
import life.league.claims.configuration.ClaimsSettings
import life.league.claims.configuration.ClaimsSummaryFeatureFlags
import life.league.claims.data.datasources.ClaimsApiService
import life.league.claims.data.datasources.ClaimsFileService
import life.league.claims.data.datasources.retrofit.ClaimsRestRetrofitService
import life.league.claims.data.datasources.retrofit.ErrorRequestBody
import life.league.claims.data.datasources.retrofit.requestErrorConverter
import life.league.claims.data.mapper.ClaimDetailsMapper
import life.league.claims.data.mapper.ClaimSummaryMapper
import life.league.claims.data.mapper.ClaimsFiltersMapper
import life.league.claims.data.mapper.ClaimsSearchMapper
import life.league.claims.data.mapper.v2.ClaimsFiltersMapperV2
import life.league.claims.data.mapper.v2.ClaimsSearchMapperV2
import life.league.claims.data.repository.ClaimDetailsRepositoryImpl
import life.league.claims.data.repository.ClaimsFileRepository
import life.league.claims.data.repository.ClaimsFiltersRepository
import life.league.claims.data.repository.ClaimsSearchRepository
import life.league.claims.data.repository.ClaimsSummaryRepositoryImpl
import life.league.claims.domain.usecases.FetchAndPersistClaimsDocumentUseCase
import life.league.claims.domain.usecases.FetchClaimsUseCase
import life.league.claims.domain.usecases.SaveClaimsDocumentUseCase
import life.league.claims.domain.usecases.SearchClaimsUseCase
import life.league.claims.domain.usecases.claimdetails.FetchClaimDetailsUseCase
import life.league.claims.domain.usecases.claimsummary.DownloadClaimsMetadataUseCase
import life.league.claims.domain.usecases.claimsummary.DownloadClaimsUseCase
import life.league.claims.domain.usecases.claimsummary.FilterByMemberNameUseCase
import life.league.claims.domain.usecases.claimsummary.FilterByServiceTypeUseCase
import life.league.claims.domain.usecases.claimsummary.FilterByStatusUseCase
import life.league.claims.domain.usecases.claimsummary.GetClaimsUseCase
import life.league.claims.domain.usecases.v2.FetchClaimsAndFiltersUseCaseV2
import life.league.claims.domain.usecases.v2.FetchFiltersAndClaimsFromClaimTypeKeyUseCase
import life.league.claims.domain.usecases.v2.SearchClaimsUseCaseV2
import life.league.claims.presentation.claimdetails.models.shared.DefaultLeagueClaimDetailsConfigurationContract
import life.league.claims.presentation.claimsummary.ClaimsSummaryViewModel
import life.league.claims.presentation.claimsummary.models.ClaimSummaryViewModelUtils
import life.league.claims.presentation.claimsummary.models.ClaimsSummaryAnalytics
import life.league.claims.utils.ClaimsFileDownloader
import life.league.claims.utils.ErrorMessageExtractor
import life.league.claims.utils.GetStringProvider
import life.league.core.commonservices.LeagueCommonServices
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * jwtToken is not kept as a field; only the file downloader receives it, and it receives the
 * function itself rather than a token value.
 */
internal class ClaimsSummaryComponentImpl(
    private val leagueCommonServices: LeagueCommonServices,
    jwtToken: () -> String?,
    private val claimsSettings: ClaimsSettings,
    private val claimsDrawables: ClaimsDrawables,
) : ClaimsSummaryComponent {

    /**
     * Shared by the ViewModel utils and their error message extractor, so both resolve strings
     * through the application context.
     */
    private val getStringProvider = GetStringProvider.getDefault(leagueCommonServices.applicationContext)

    /**
     * Although declared lazy, this is first read by the claimsRepository initializer below, so it
     * is built during construction. Properties initialize in declaration order, so it must stay
     * declared above the repositories that read it.
     */
    private val claimsApiService: ClaimsApiService by lazy {
        val restEndpoint = leagueCommonServices.environmentUtils.restEndpoint
        val httpClient = createClaimsHttpClient(leagueCommonServices.httpClient)
        // Built with no extra adapters; the JSON:API adapter factory wraps this instance for
        // request and response conversion.
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())
        // Failed responses are decoded as an array of JsonApiError through the outcome call
        // adapter. The interceptor is added to a copied client, so other users of the shared
        // client never get this header. Because addHeader appends, a Content-Type already on the
        // request is kept alongside it.
        Retrofit.Builder()
            .baseUrl(restEndpoint)
            .addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
            .addCallAdapterFactory(
                OutcomeAdapterFactory(
                    Array<JsonApiError>::class.java,
                    RestAPIUtils.logDelegate as life.league.networking.rest.log?,
                    RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?,
                )
            )
            .client(
                httpClient.newBuilder()
                    // JSON:API requests carry the JSON:API content type
                    .addInterceptor { chain ->
                        chain.proceed(
                            chain.request().newBuilder()
                                .addHeader("Content-Type", " application/vnd.api+json")
                                .build()
                        )
                    }
                    .build()
            )
            .build()
            .create(ClaimsApiService::class.java)
    }

    /**
     * Plain-JSON counterpart of claimsApiService: same endpoint and an equivalent client copy, but
     * with no added header, and errors decoded as ErrorRequestBody. Like that service, it is
     * forced during construction, here by the claimsSearchRepository initializer.
     */
    private val claimRestApiService: ClaimsRestRetrofitService by lazy {
        val restEndpoint = leagueCommonServices.environmentUtils.restEndpoint
        val httpClient = createClaimsHttpClient(leagueCommonServices.httpClient)
        val errorConverter = requestErrorConverter
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())
        val builder = Retrofit.Builder().baseUrl(restEndpoint)
        // Retrofit asks converter factories in the order they were added, so the error converter
        // factory has to precede the Moshi factory, which accepts any type. When no error
        // converter is set, Moshi handles every body.
        if (errorConverter != null) {
            builder.addConverterFactory(RestAPIUtils.RequestErrorConverterFactory(moshi, errorConverter))
        }
        builder.addConverterFactory(MoshiConverterFactory.create(moshi))
        builder.addCallAdapterFactory(
            OutcomeAdapterFactory(
                ErrorRequestBody::class.java,
                RestAPIUtils.logDelegate as life.league.networking.rest.log?,
                RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?,
            )
        )
        builder.client(httpClient)
        builder.build().create(ClaimsRestRetrofitService::class.java)
    }

    /**
     * newBuilder().build() yields a separate OkHttpClient that shares the original's connection
     * pool and dispatcher. It adds no settings of its own, so each service gets an identically
     * configured client that it can extend without touching the shared one.
     */
    private fun createClaimsHttpClient(client: OkHttpClient): OkHttpClient =
        client.newBuilder()
            .build()


    /**
     * One instance shared by the summary and detail repositories.
     */
    private val urlBuilder = ClaimsApiService.UrlBuilder()

    /**
     * The downloader is the only consumer of jwtToken in this component.
     */
    private val claimsFileDownloader = ClaimsFileDownloader(
        context = leagueCommonServices.applicationContext,
        jwtToken = jwtToken,
    )

    /**
     * Uses the common HTTP client directly rather than a copy from createClaimsHttpClient, so its
     * requests never get the JSON:API header.
     */
    private val claimsFileService = ClaimsFileService(
        applicationContext = leagueCommonServices.applicationContext,
        httpClient = leagueCommonServices.httpClient,
    )

    /**
     * Summary repository shared by GetClaimsUseCase, the two download use cases given to the
     * ViewModel, and FetchAndPersistClaimsDocumentUseCase.
     */
    private val claimsRepository = ClaimsSummaryRepositoryImpl(
        claimsApiService = claimsApiService,
        claimsFileDownloader = claimsFileDownloader,
        claimSummaryMapper = ClaimSummaryMapper(),
        claimsFileService = claimsFileService,
        environmentUtils = leagueCommonServices.environmentUtils,
        urlBuilder = urlBuilder,
    )

    /**
     * getTotalCostOverviewVisibilityForClaim falls back to the default contract when
     * claimsSettings has no extensions or the extensions leave that member null.
     */
    private val claimDetailRepository = ClaimDetailsRepositoryImpl(
        claimsApiService = claimsApiService,
        claimsFileService = claimsFileService,
        claimDetailsMapper = ClaimDetailsMapper(),
        environmentUtils = leagueCommonServices.environmentUtils,
        urlBuilder = urlBuilder,
        getTotalCostOverviewVisibilityForClaim = claimsSettings.claimsExtensions?.getTotalCostOverviewVisibilityForClaim ?: DefaultLeagueClaimDetailsConfigurationContract,
    )

    private val claimsFileRepository = ClaimsFileRepository(claimsFileService)

    /**
     * Takes both services and both mapper generations, so the V1 and V2 search use cases below
     * share this one repository.
     */
    private val claimsSearchRepository = ClaimsSearchRepository(
        claimsApiService = claimsApiService,
        claimRestApiService = claimRestApiService,
        claimsSearchMapper = ClaimsSearchMapper(),
        claimsSearchMapperV2 = ClaimsSearchMapperV2(),
    )

    /**
     * Needs only the JSON:API service; both mapper generations are supplied, as with the search
     * repository.
     */
    private val claimsFiltersRepository = ClaimsFiltersRepository(
        claimsApiService = claimsApiService,
        claimsFiltersMapper = ClaimsFiltersMapper(),
        claimsFiltersMapperV2 = ClaimsFiltersMapperV2(),
    )

    /**
     * The factory has an initializer only for ClaimsSummaryViewModel. createSavedStateHandle needs
     * CreationExtras that carry a saved-state registry owner and a ViewModelStore owner, as
     * supplied when the ViewModel is requested from an activity or fragment.
     */
    override val viewModelFactory: ViewModelProvider.Factory = InitializerViewModelFactoryBuilder().apply {
        // The initializer runs once per ViewModel creation. showClaimDetails and the use case
        // are evaluated at that moment, so a later flag change does not reach an existing
        // ViewModel.
        addInitializer(ClaimsSummaryViewModel::class) {
            // Each creation gets new use case, filter and analytics wrapper instances. The
            // repositories, string provider and analytics tracker behind them are this component's
            // shared ones. The three analytics objects built here are separate from the ones
            // exposed below, but all report to the same tracker.
            ClaimsSummaryViewModel(
                savedStateHandle = this.createSavedStateHandle(),
                claimSummaryViewModelUtils = ClaimSummaryViewModelUtils(
                    getStringProvider = getStringProvider,
                    claimsSettings = claimsSettings,
                    claimsDrawables = claimsDrawables,
                    errorMessageExtractor = ErrorMessageExtractor(getStringProvider),
                    showClaimDetails = showClaimDetails
                ),
                claimsSummaryAnalytics = ClaimsSummaryAnalytics(
                    ClaimsSummaryLandingAnalytics(leagueCommonServices.analyticsTracker),
                    ClaimsSummaryHelpfulLinkAnalytics(leagueCommonServices.analyticsTracker),
                    ClaimsSummaryFilterAnalytics(leagueCommonServices.analyticsTracker),
                ),
                getClaimsUseCase = provideGetClaimsUseCase(),
                filterByStatusUseCase = FilterByStatusUseCase(),
                filterByServiceTypeUseCase = FilterByServiceTypeUseCase(),
                filterByMemberNameUseCase = FilterByMemberNameUseCase(),
                downloadClaimsUseCase = DownloadClaimsUseCase(claimsRepository),
                downloadClaimsMetadataUseCase = DownloadClaimsMetadataUseCase(
                    environmentUtils = leagueCommonServices.environmentUtils,
                    repository = claimsRepository
                ),
            )
        }
    }.build()

    /**
     * Each exposed analytics object is created once with the component and wraps the common
     * analytics tracker.
     */
    override val claimsSummaryFilterAnalytics: ClaimsSummaryFilterAnalytics =
        ClaimsSummaryFilterAnalytics(
            analyticsTracker = leagueCommonServices.analyticsTracker
        )
    override val claimHomeScreenAnalytics: ClaimHomeScreenAnalytics = ClaimHomeScreenAnalytics(leagueCommonServices.analyticsTracker)
    override val claimDetailsLandingAnalytics: ClaimDetailsLandingAnalytics = ClaimDetailsLandingAnalytics(leagueCommonServices.analyticsTracker)
    override val claimsSummaryLandingAnalytics: ClaimsSummaryLandingAnalytics = ClaimsSummaryLandingAnalytics(leagueCommonServices.analyticsTracker)
    override val claimsSummaryHelpfulLinkAnalytics: ClaimsSummaryHelpfulLinkAnalytics = ClaimsSummaryHelpfulLinkAnalytics(leagueCommonServices.analyticsTracker)

    /**
     * Both getters return the constructor arguments as passed in.
     */
    override val claimDrawables: ClaimsDrawables
        get() = claimsDrawables

    override val claimSettings: ClaimsSettings
        get() = claimsSettings

    /**
     * If showTabsFilterFeatureFlag is null, the static showTabsFilter is returned; otherwise the
     * repository value for that flag wins. The elvis also falls back to showTabsFilter if that
     * lookup itself gives null. For example, a null flag key with showTabsFilter true yields true.
     * Re-evaluated on every read.
     */
    override val enableTabsFilterUi: Boolean
        get() =
        claimsSettings.featureFlags.showTabsFilterFeatureFlag?.let { enableTabsFilterUiFF ->
            leagueCommonServices.featureFlagsRepository.getValue(enableTabsFilterUiFF)
        } ?: claimsSettings.showTabsFilter

    /**
     * Returns a new use case per call over the shared summary repository; the ViewModel factory
     * calls it once per ViewModel.
     */
    override fun provideGetClaimsUseCase(): GetClaimsUseCase =
        GetClaimsUseCase(claimsRepository)

    override val showAdditionalResources: Boolean
        get() {
        // Same flag-then-setting rule as enableTabsFilterUi, computed on each read.
        return claimsSettings.featureFlags.showAdditionalResourcesFeatureFlag?.let { showAdditionalResourcesFlag ->
            leagueCommonServices.featureFlagsRepository.getValue(showAdditionalResourcesFlag)
        } ?: claimsSettings.showAdditionalResources
    }

    override val showClaimDetails: Boolean
        get() {
        // Same rule; the ViewModel factory reads this when it builds ClaimSummaryViewModelUtils.
        return claimsSettings.featureFlags.showClaimDetailsFeatureFlag?.let { showClaimDetailsFlag ->
            leagueCommonServices.featureFlagsRepository.getValue(showClaimDetailsFlag)
        } ?: claimsSettings.showClaimDetails
    }

    override val showDownloadClaims: Boolean
        get() {
        // Same rule, falling back to showDownloadClaims.
        return claimsSettings.featureFlags.showDownloadClaimsFeatureFlag?.let { showDownloadClaimsFlag ->
            leagueCommonServices.featureFlagsRepository.getValue(showDownloadClaimsFlag)
        } ?: claimsSettings.showDownloadClaims
    }

    override val showFilterChips: Boolean
        get() {
        // Same rule, but note that the fallback setting here is named shouldShowFilterChips.
        return claimsSettings.featureFlags.showFilterChipsFeatureFlag?.let { showFilterChipsFlag ->
            leagueCommonServices.featureFlagsRepository.getValue(showFilterChipsFlag)
        } ?: claimsSettings.shouldShowFilterChips
    }

    /**
     * Settings only: no feature flag can override this value or showClaimStatusDefinitions.
     */
    override val showHealthInsuranceGlossary: Boolean
        get() = claimsSettings.showHealthInsuranceGlossary

    override val showClaimStatusDefinitions: Boolean
        get() = claimsSettings.showClaimStatusDefinitions

    /**
     * Always taken from the flag repository under a fixed key, with no settings fallback.
     */
    override val useDynamicFilteringUi: Boolean
        get() =
        leagueCommonServices.featureFlagsRepository.getValue(ClaimsSummaryFeatureFlags.useDynamicFilteringUi)

    /**
     * Combines the detail and summary repositories; a new instance is made on each call.
     */
    override fun provideFetchAndPersistClaimsDocumentUseCase(): FetchAndPersistClaimsDocumentUseCase =
        FetchAndPersistClaimsDocumentUseCase(claimDetailRepository, claimsRepository)

    /**
     * Independent of showTotalCostOverview below: each has its own optional flag and its own
     * settings fallback, and neither reads the other.
     */
    override val showTotalCostOverviewAndAdditionalResources: Boolean
        get() = claimsSettings.featureFlags.showTotalCostOverviewAndAdditionalResourcesFeatureFlag?.let { showTotalCostOverviewAndAdditionalResourcesFlag ->
            leagueCommonServices.featureFlagsRepository.getValue(showTotalCostOverviewAndAdditionalResourcesFlag)
        } ?: claimsSettings.showTotalCostOverviewAndAdditionalResources

    override val showTotalCostOverview: Boolean
        get() = claimsSettings.featureFlags.showTotalCostOverviewFeatureFlag?.let { showTotalCostOverviewFlag ->
            leagueCommonServices.featureFlagsRepository.getValue(showTotalCostOverviewFlag)
        } ?: claimsSettings.showTotalCostOverview

    /**
     * Wraps the same detail repository that FetchAndPersistClaimsDocumentUseCase uses.
     */
    override fun provideFetchClaimDetailsUseCase(): FetchClaimDetailsUseCase =
        FetchClaimDetailsUseCase(claimDetailRepository)

    /**
     * This use case, FetchClaimsUseCase and the claim-type-key use case all receive the same
     * search and filter repositories.
     */
    override fun provideFetchClaimsAndFiltersUseCaseV2(): FetchClaimsAndFiltersUseCaseV2 =
        FetchClaimsAndFiltersUseCaseV2(
            claimsSearchRepository = claimsSearchRepository,
            claimsFiltersRepository = claimsFiltersRepository
        )

    override fun provideFetchClaimsUseCase(): FetchClaimsUseCase =
        FetchClaimsUseCase(claimsSearchRepository, claimsFiltersRepository)

    override fun provideFetchFiltersAndClaimsFromClaimTypeKeyUseCase(): FetchFiltersAndClaimsFromClaimTypeKeyUseCase =
        FetchFiltersAndClaimsFromClaimTypeKeyUseCase(
            claimsSearchRepository = claimsSearchRepository,
            claimsFiltersRepository = claimsFiltersRepository
        )

    /**
     * The file repository wraps the same ClaimsFileService as the summary and detail repositories.
     */
    override fun provideSaveClaimsDocumentUseCase(): SaveClaimsDocumentUseCase =
        SaveClaimsDocumentUseCase(claimsFileRepository)


    /**
     * The V1 and V2 search use cases share one repository; each call makes a new use case.
     */
    override fun provideSearchClaimsUseCase(): SearchClaimsUseCase =
        SearchClaimsUseCase(claimsSearchRepository)

    override fun provideSearchClaimsUseCaseV2(): SearchClaimsUseCaseV2 =
        SearchClaimsUseCaseV2(claimsSearchRepository)
}
