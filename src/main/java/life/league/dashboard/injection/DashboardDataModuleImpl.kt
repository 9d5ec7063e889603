/*
 * Builds the dashboard's data-layer repositories, each wired to a remote data source. Most sources
 * get a Retrofit service from createJsonApiRestInstance. That method builds a new Retrofit and
 * OkHttp client on every call from the common services' REST endpoint and dashboard HTTP client, a
 * Moshi instance carrying the adapters from getJsonAdapters, and an outcome call adapter keyed on
 * an error class. The custom masonry and data-type programs sources take the common api object
 * instead, and the feature flag and user repositories are passed through from the common services.
 * Nothing is cached, so every provide call yields new repositories and services.
 */
package life.league.dashboard.injection

import androidx.compose.runtime.internal.StabilityInferred
import app.collections.ListFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.io.IOException
import kotlin.reflect.KClass
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.core.util.StringProvider
import life.league.dashboard.data.datasource.DashboardConfigSourceImpl
import life.league.dashboard.data.datasource.DataTypeProgramsRemoteDataSourceImpl
import life.league.dashboard.data.datasource.GetAllRecordedDataSourceImpl
import life.league.dashboard.data.datasource.HealthLiteracyRemoteDataSourceImpl
import life.league.dashboard.data.datasource.HealthSourcesRemoteDataSourceImpl
import life.league.dashboard.data.datasource.InsightsRemoteDataSourceImpl
import life.league.dashboard.data.datasource.MasonryGetCustomWidgetDataSourceImpl
import life.league.dashboard.data.model.EffectiveTimeResponse
import life.league.dashboard.data.repository.CustomMasonryRepositoryImpl
import life.league.dashboard.data.repository.DashboardConfigRepositoryImpl
import life.league.dashboard.data.repository.DataTypeProgramsRepositoryImpl
import life.league.dashboard.data.repository.GetAllRecordedDataRepositoryImpl
import life.league.dashboard.data.repository.HealthLiteracyRepositoryImpl
import life.league.dashboard.data.repository.HealthSourcesRepositoryImpl
import life.league.dashboard.data.repository.InsightsRepositoryImpl
import life.league.dashboard.data.service.DashboardConfigRemoteService
import life.league.dashboard.data.service.HealthLiteracyRemoteService
import life.league.dashboard.data.service.HealthSourcesRemoteService
import life.league.dashboard.data.service.InsightsRemoteService
import life.league.dashboard.data.service.createDashboardHttpClient
import life.league.dashboard.domain.repository.CustomMasonryRepository
import life.league.dashboard.domain.repository.DashboardConfigRepository
import life.league.dashboard.domain.repository.DataTypeProgramsRepository
import life.league.dashboard.domain.repository.GetAllRecordedDataRepository
import life.league.dashboard.domain.repository.HealthLiteracyRepository
import life.league.dashboard.domain.repository.HealthSourcesRepository
import life.league.dashboard.domain.repository.InsightsRepository
import life.league.networking.RequestError
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import app.http.util.InterceptorUtils
import app.http.util.RetrofitBuilderFactory
import okhttp3.Interceptor
import okhttp3.Response

@StabilityInferred(parameters = 0)
class DashboardDataModuleImpl(
    private val leagueCommonServices: LeagueCommonServices,
) : DashboardDataModule {

    /**
     * Creates a Retrofit service of type T; cls is the error class handed to the outcome call
     * adapter, RequestError or JsonApiError in this module's callers. T is reified so
     * T::class.java can be read at run time for the final create call.
     */
    private inline fun <reified T : Any> createJsonApiRestInstance(cls: KClass<out Any>): T {
        val restApiUtils = RestAPIUtils
        // The base URL is the environment's REST endpoint, so every service built here targets
        // that same host.
        val retrofitBuilder = RetrofitBuilderFactory.createBuilder(
            leagueCommonServices.environmentUtils.restEndpoint
        )
        // Starting point for the OkHttp client; it is only copied through newBuilder below, so the
        // interceptor added there is not added to this client.
        val retrofitInterceptor = leagueCommonServices.httpClient.createDashboardHttpClient()
        val adapters = getJsonAdapters()
        val type = cls.java
        val rest = T::class.java

        // The Moshi instance built from the adapter list backs the JSON:API converter, so
        // EffectiveTimeResponse values inside JSON:API payloads decode through the polymorphic
        // adapter.
        restApiUtils.createMoshiInstance(adapters).apply {
            retrofitBuilder.addConverterFactory(JsonApiMoshiAdapterFactory(this))
            if (type != null) {
                // Wraps call results using the error class passed in as cls, together with the
                // shared log and breadcrumb delegates.
                retrofitBuilder.addCallAdapterFactory(
                    OutcomeAdapterFactory(
                        type,
                        restApiUtils.logDelegate as life.league.networking.rest.log?,
                        restApiUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
                    )
                )
            }
        }

        // newBuilder copies the dashboard client's settings, so any interceptors already on it
        // still run next to the one added below.
        val okHttpClientBuilder = retrofitInterceptor.newBuilder()
        // Sends every request with the JSON:API content type
        okHttpClientBuilder.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                return InterceptorUtils.proceedWithHeader(
                    chain,
                    "chain",
                    "Content-Type",
                    " application/vnd.api+json"
                )
            }
        })

        // The client must be set before build, because the built Retrofit uses whatever client the
        // builder holds at that point; create then turns the interface class of T into a working
        // implementation.
        return retrofitBuilder
            .client(okHttpClientBuilder.build())
            .build()
            .create(rest)
    }

    /**
     * EffectiveTimeResponse JSON is dispatched on its type field: a type equal to DATE_TIME's
     * label decodes as DateTime, one equal to PERIOD's label decodes as Period, and any other
     * label yields the Unsupported object rather than failing.
     */
    private fun getJsonAdapters(): List<JsonAdapter.Factory> {

        return ListFactory.listOf(
            PolymorphicJsonAdapterFactory.of(EffectiveTimeResponse::class.java, "type")
                .withSubtype(EffectiveTimeResponse.DateTime::class.java, EffectiveTimeResponse.Type.DATE_TIME.label)
                .withSubtype(EffectiveTimeResponse.Period::class.java, EffectiveTimeResponse.Type.PERIOD.label)
                .withDefaultValue(EffectiveTimeResponse.Unsupported)
        )
    }

    /**
     * Reads recorded data through the InsightsRemoteService interface, with RequestError as the
     * error class.
     */
    override fun provideAllRecordedDataRepository(): GetAllRecordedDataRepository =
        GetAllRecordedDataRepositoryImpl(
            getAllRecordedDataSource = GetAllRecordedDataSourceImpl(
                createJsonApiRestInstance<InsightsRemoteService>(RequestError::class)
            )
        )

    /**
     * Uses the common api object and a StringProvider over the application's resources rather than
     * a Retrofit service from createJsonApiRestInstance.
     */
    override fun provideCustomMasonryRepository(): CustomMasonryRepository =
        CustomMasonryRepositoryImpl(
            remoteDataSource = MasonryGetCustomWidgetDataSourceImpl(
                api = leagueCommonServices.api,
                stringProvider = StringProvider(
                    resources = leagueCommonServices.applicationContext.resources
                )
            )
        )

    override fun provideDashboardConfigRepository(): DashboardConfigRepository =
        DashboardConfigRepositoryImpl(
            dashboardConfigSource = DashboardConfigSourceImpl(
                createJsonApiRestInstance<DashboardConfigRemoteService>(RequestError::class)
            )
        )

    override fun provideDataTypeProgramsRepository(): DataTypeProgramsRepository =
        DataTypeProgramsRepositoryImpl(
            remoteDataSource = DataTypeProgramsRemoteDataSourceImpl(
                api = leagueCommonServices.api
            )
        )

    /**
     * The only source here that is built with JsonApiError instead of RequestError as its error
     * class.
     */
    override fun provideHealthLiteracyRepository(): HealthLiteracyRepository =
        HealthLiteracyRepositoryImpl(
            remoteDataSource = HealthLiteracyRemoteDataSourceImpl(
                createJsonApiRestInstance<HealthLiteracyRemoteService>(JsonApiError::class)
            )
        )

    override fun provideHealthSourcesRepository(): HealthSourcesRepository =
        HealthSourcesRepositoryImpl(
            remoteDataSource = HealthSourcesRemoteDataSourceImpl(
                createJsonApiRestInstance<HealthSourcesRemoteService>(RequestError::class)
            )
        )

    /**
     * Builds its own InsightsRemoteService, separate from the one behind
     * provideAllRecordedDataRepository, since nothing here is cached.
     */
    override fun provideInsightsRepository(): InsightsRepository =
        InsightsRepositoryImpl(
            remoteDataSource = InsightsRemoteDataSourceImpl(
                createJsonApiRestInstance<InsightsRemoteService>(RequestError::class)
            )
        )

    /**
     * Passes through the common services' repository instead of building one.
     */
    override fun provideFeatureFlagsRepository(): FeatureFlagsRepository =
        leagueCommonServices.featureFlagsRepository

    override fun provideUserRepository(): UserRepository =
        leagueCommonServices.userRepository
}
