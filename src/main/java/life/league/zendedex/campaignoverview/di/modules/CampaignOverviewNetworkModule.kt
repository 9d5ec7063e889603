/*
 * Lazily builds the Retrofit client for the campaign overview API against the environment's REST
 * endpoint. It decodes JSON:API bodies with Moshi and wraps call results in an outcome adapter
 * that parses errors as arrays of JSON:API errors.
 */
package life.league.zendedex.campaignoverview.di.modules

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.campaignoverview.data.api.CampaignOverviewService
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import okhttp3.Interceptor
import retrofit2.Retrofit

class CampaignOverviewNetworkModule(
    private val leagueCommonServices: LeagueCommonServices
) {
    /**
     * The lazy delegate builds the service once, on first access, and then returns the same
     * instance. Kotlin's default lazy mode synchronizes that first build across threads.
     */
    val campaignOverviewService: CampaignOverviewService by lazy {
        val restEndpoint = leagueCommonServices.environmentUtils.restEndpoint
        val httpClient = leagueCommonServices.httpClient
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())
        // newBuilder starts from the shared client's settings, so the added interceptor applies
        // only to this service's client and not to the shared one.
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
            .build().create(CampaignOverviewService::class.java)
    }
}
