/*
 * Builds a Retrofit implementation of HistoryNetworkDataSource against the environment's REST
 * endpoint. It uses a JSON:API Moshi converter, a call adapter factory set up with the
 * JsonApiError array type, and a copy of the shared HTTP client with an extra header interceptor.
 * The service is created lazily once and then returned by every provide call.
 */
package life.league.zendedex.history.di

import com.squareup.moshi.Moshi
import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.history.data.HistoryNetworkDataSource
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class HistoryNetworkModule(
    private val leagueCommonServices: LeagueCommonServices
) {
    private val historyNetworkDataSource: HistoryNetworkDataSource  by lazy {
        // Inside run, unqualified names such as createMoshiInstance and the log and breadcrumb
        // delegates resolve against RestAPIUtils.
        RestAPIUtils.run {
            val restEndpoint = leagueCommonServices.environmentUtils.restEndpoint
            val httpClient: OkHttpClient = leagueCommonServices.httpClient
            val moshi: Moshi = createMoshiInstance(emptyList())
            val builder = Retrofit.Builder().baseUrl(restEndpoint)
            builder.addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
            builder.addCallAdapterFactory(OutcomeAdapterFactory(Array<JsonApiError>::class.java, logDelegate as life.league.networking.rest.log?, breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?))
            // Every request of this API is sent as JSON:API content
            builder.client(
                httpClient.newBuilder()
                    .addInterceptor(Interceptor { chain ->
                        chain.proceed(
                            chain.request().newBuilder()
                                .addHeader("Content-Type", " application/vnd.api+json")
                                .build()
                        )
                    }).build()
            )
            builder.build().create(HistoryNetworkDataSource::class.java)
        }
    }
    /**
     * Returns the same lazily created instance on every call.
     */
    fun provideHistoryNetworkDataSource() = historyNetworkDataSource
}
