/*
 * Builds the benefits feature's dependencies from the shared common services, mostly on first use
 * through lazy delegates. Two Retrofit services are built the same way from the host REST
 * endpoint, the shared HTTP client extended with a content-type interceptor, and a JSON:API Moshi
 * converter. Each also gets an Outcome call adapter that maps error bodies to JsonApiError arrays.
 * The order-new-card service comes from a constructor lambda, so a different builder can be passed
 * in. The repository and use case getters wrap these cached services in new objects on each read.
 */
package life.league.benefits.injection

import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import life.league.benefits.configuration.BenefitsSettings
import life.league.benefits.configuration.DispatcherProvider
import life.league.benefits.data.repository.BenefitsRepository
import life.league.benefits.data.repository.BenefitsRepositoryImpl
import life.league.benefits.data.service.BenefitsService
import life.league.benefits.presentation.ordernewcard.summary.data.api.OrderNewCardService
import life.league.benefits.presentation.ordernewcard.summary.data.repository.OrderNewCardRepository
import life.league.benefits.presentation.ordernewcard.summary.domain.OrderNewCardUseCase
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepository
import life.league.core.util.StringProvider
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.addBreadcrumb
import life.league.networking.rest.log
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import okhttp3.Interceptor
import retrofit2.Retrofit

internal class BenefitsComponentImpl(
    private val service: LeagueCommonServices,
    private val orderNewCardServiceFactory: () -> OrderNewCardService = {
        val restEndpoint = service.environmentUtils.restEndpoint
        val httpClient = service.httpClient
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())
        Retrofit.Builder()
            .baseUrl(restEndpoint)
            .addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
            .addCallAdapterFactory(
                OutcomeAdapterFactory(
                    Array<JsonApiError>::class.java,
                    RestAPIUtils.logDelegate as log?,
                    RestAPIUtils.breadcrumbDelegate as addBreadcrumb?
                )
            )
            .client(
                httpClient.newBuilder()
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
            .create(OrderNewCardService::class.java)
    },
    override val benefitsSettings: BenefitsSettings
) : BenefitsComponent {

    // lazy in its default mode is synchronized, so concurrent first reads still create a single
    // provider. Its getters read Dispatchers on every access instead of capturing the dispatchers
    // once.
    override val dispatcherProvider: DispatcherProvider by lazy {
        object : DispatcherProvider {
            override val default: CoroutineDispatcher
                get() = Dispatchers.Default
            override val io: CoroutineDispatcher
                get() = Dispatchers.IO
            override val main: CoroutineDispatcher
                get() = Dispatchers.Main
        }
    }
    override val navigationRouter: NavigationRouter by lazy { service.navigationRouter }
    override val analyticsTracker: AnalyticsTracker by lazy { service.analyticsTracker }
    // Built from the application context's resources, so the provider does not depend on any
    // single screen's context.
    override val stringProvider: StringProvider by lazy {
        StringProvider(service.applicationContext.resources)
    }
    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        BenefitsPresentationModule.viewModelFactory()
    }
    // The Moshi instance, client and Retrofit are created once, on first read. The client comes
    // from a new builder derived from the shared client, so the added interceptor applies only to
    // this service's calls.
    override val benefitsService: BenefitsService by lazy {
        val restEndpoint = service.environmentUtils.restEndpoint
        val httpClient = service.httpClient
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())
        Retrofit.Builder()
            .baseUrl(restEndpoint)
            .addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
            .addCallAdapterFactory(
                OutcomeAdapterFactory(
                    Array<JsonApiError>::class.java,
                    RestAPIUtils.logDelegate as log?,
                    RestAPIUtils.breadcrumbDelegate as addBreadcrumb?
                )
            )
            .client(
                httpClient.newBuilder()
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
            .create(BenefitsService::class.java)
    }
    override val userRepository: UserRepository by lazy { service.userRepository }

    // Passing the lambda itself to lazy puts off the network setup until the first read and then
    // caches the result.
    override val orderNewCardService: OrderNewCardService by lazy(orderNewCardServiceFactory)

    // This is a custom getter, not lazy, so each read constructs a new repository. All of those
    // repositories share the one cached benefitsService.
    override val benefitsRepository: BenefitsRepository
        get() = BenefitsRepositoryImpl(
            service = benefitsService
        )

    // Each read builds a new use case and repository chain. Reading orderNewCardService here runs
    // the factory only on the very first read.
    override val orderNewCardUseCase: OrderNewCardUseCase
        get() = OrderNewCardUseCase(
            orderNewCardRepository = OrderNewCardRepository(
                orderNewCardService = orderNewCardService
            )
        )
}
