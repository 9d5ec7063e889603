/*
 * Builds the objects the health needs pages feature uses, from a shared LeagueCommonServices
 * instance and the given settings. Most members are lazy, so each one is built on first access and
 * then reused. The care collection objects form a chain: a Retrofit service feeds a remote data
 * source, which feeds a repository, which backs use cases that are created anew on each access.
 * The view model factory exists from construction, but its initializers run only when a view model
 * is requested, and that is when the chain is first built.
 */
package life.league.healthneedspages

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.carecollections.analytics.CareCollectionsAnalyticsTracker
import life.league.carecollections.data.datasoruce.CareCollectionRemoteDataSource
import life.league.carecollections.data.datasoruce.CareCollectionRemoteDataSourceImpl
import life.league.carecollections.data.repository.CareCollectionRepositoryImpl
import life.league.carecollections.data.service.CareCollectionService
import life.league.carecollections.domain.repository.CareCollectionRepository
import life.league.carecollections.domain.usecase.GetCareCollectionUseCase
import life.league.carecollections.domain.usecase.GetCollectionLandingPageUseCase
import life.league.carecollections.presentation.detail.CareCollectionDetailViewModel
import life.league.carecollections.presentation.landingpage.CareCollectionsLandingPageViewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.networking.RequestError
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.addBreadcrumb
import life.league.networking.rest.log
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.socket.API
import life.league.networking.utils.RestAPIUtils
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Retrofit

class HealthNeedsPagesComponentImpl(
    leagueCommonServices: LeagueCommonServices,
    settings: HealthNeedsPagesSettings,
    tenantIdToken: () -> String? = { null },
) : HealthNeedsPagesComponent {

    // Read once at construction, unlike the lazy pass-through members below.
    override val tenantId: String = leagueCommonServices.tenantId

    override val analyticsTracker: AnalyticsTracker by lazy {
        leagueCommonServices.analyticsTracker
    }

    override val featureFlagsRepository: FeatureFlagsRepository by lazy {
        leagueCommonServices.featureFlagsRepository
    }

    override val userRepository: UserRepository by lazy {
        leagueCommonServices.userRepository
    }

    override val api: API by lazy {
        leagueCommonServices.api
    }

    override val navigationRouter: NavigationRouter by lazy {
        leagueCommonServices.navigationRouter
    }

    // Analytics instances
    override val careCollectionsAnalyticsTracker: CareCollectionsAnalyticsTracker by lazy {
        CareCollectionsAnalyticsTracker(leagueCommonServices.analyticsTracker)
    }

    // Retrofit service
    override val careCollectionService: CareCollectionService by lazy {
        // The base URL is taken from the environment current at first access; because the result
        // is cached, later environment changes do not rebuild the service.
        val restEndpoint = leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint
        val httpClient = leagueCommonServices.httpClient
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())
        Retrofit.Builder()
            .baseUrl(restEndpoint)
            .addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
            .addCallAdapterFactory(
                OutcomeAdapterFactory(
                    RequestError::class.java,
                    RestAPIUtils.logDelegate as log?,
                    RestAPIUtils.breadcrumbDelegate as addBreadcrumb?,
                )
            )
            .client(
                httpClient.newBuilder().addInterceptor(
                    // Sends every request with the JSON:API content type
                    object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
                            chain.request().newBuilder()
                                .addHeader("Content-Type", " application/vnd.api+json")
                                .build()
                        )
                    },
                ).build()
            )
            .build()
            .create(CareCollectionService::class.java)
    }

    // Data source
    override val careCollectionRemoteDataSource: CareCollectionRemoteDataSource by lazy {
        // The token lambda itself is passed on, not a value read from it here.
        CareCollectionRemoteDataSourceImpl(
            careCollectionService = careCollectionService,
            tenantIdToken = tenantIdToken,
            careCollectionProperties = settings.careCollectionProperties
        )
    }

    // Repository
    override val careCollectionRepository: CareCollectionRepository by lazy {
        // The repository reuses the single cached data source, so every use case shares one
        // service instance.
        CareCollectionRepositoryImpl(careCollectionRemoteDataSource)
    }

    override val healthNeedsPagesSettings: HealthNeedsPagesSettings = settings

    // Each initializer is keyed by the class it returns, and the factory picks one from the
    // requested view model class.
    override val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            CareCollectionsLandingPageViewModel(
                getCollectionLandingPageUseCase = getCollectionLandingPageUseCase,
                careCollectionsAnalyticsTracker = careCollectionsAnalyticsTracker
            )
        }

        initializer {
            HealthNeedViewModel(api = api)
        }

        initializer {
            // The whole settings object is passed here, whereas the data source receives
            // settings.careCollectionProperties.
            CareCollectionDetailViewModel(
                getCareCollectionUseCase = getCareCollectionUseCase,
                careCollectionsAnalyticsTracker = careCollectionsAnalyticsTracker,
                careCollectionProperties = settings
            )
        }
    }

    //Use Cases
    override val getCareCollectionUseCase: GetCareCollectionUseCase
        get() = GetCareCollectionUseCase(careCollectionRepository)

    // Like getCareCollectionUseCase above, this getter builds a new use case on every read, but
    // both wrap the same cached repository.
    override val getCollectionLandingPageUseCase: GetCollectionLandingPageUseCase
        get() = GetCollectionLandingPageUseCase(careCollectionRepository)
}
