/*
 * Builds the two API objects the legacy activity feature reads, from shared common services. Each
 * is created lazily on first read: zendeDexApi wraps the shared API, while healthProgramApi
 * combines that API with a Retrofit data source and the user repository. The data source parses
 * JSON:API bodies with a Moshi-backed converter and wraps calls through OutcomeAdapterFactory,
 * using arrays of JsonApiError as the error type.
 */
package life.league.zendedex.activities.legacy.di.modules

import com.squareup.moshi.Moshi
import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.activities.legacy.api.DefaultZendeDexAPI
import life.league.zendedex.activities.legacy.api.ZendeDexAPI
import life.league.zendedex.programs.api.DefaultHealthProgramsAPI
import life.league.zendedex.programs.api.HealthProgramsAPI
import life.league.zendedex.programs.api.HealthProgramsDataSource
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.socket.API
import life.league.networking.utils.RestAPIUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

class ActivityLegacyNetworkModuleImpl(
    private val leagueCommonServices: LeagueCommonServices,
) : ActivityLegacyNetworkModule {

    /**
     * By default a lazy block runs at most once, synchronized, so every reader gets the same
     * wrapper.
     */
    override val zendeDexApi: ZendeDexAPI by lazy {
        DefaultZendeDexAPI(provideAPI())
    }

    /**
     * Reading this property is the only path that builds the Retrofit data source, and lazy keeps
     * that to once.
     */
    override val healthProgramApi: HealthProgramsAPI by lazy {
        DefaultHealthProgramsAPI(
            api = provideAPI(),
            healthProgramsDataSource = provideHealthProgramsDataSource(),
            userRepository = leagueCommonServices.userRepository
        )
    }

    /**
     * Reads the api from common services at each call; nothing is cached here.
     */
    private fun provideAPI(): API = leagueCommonServices.api

    private fun provideHealthProgramsDataSource(): HealthProgramsDataSource {
        val restEndpoint = leagueCommonServices.environmentUtils.restEndpoint
        val httpClient: OkHttpClient = leagueCommonServices.httpClient
        val moshi: Moshi = RestAPIUtils.createMoshiInstance(emptyList())
        return Retrofit.Builder()
            .baseUrl(restEndpoint)
            .apply {
                addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
                // The `as X?` casts let a null delegate pass through as null, but a delegate of
                // another type throws ClassCastException when this property is first read.
                addCallAdapterFactory(
                    OutcomeAdapterFactory(
                        Array<JsonApiError>::class.java,
                        RestAPIUtils.logDelegate as life.league.networking.rest.log?,
                        RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
                    )
                )
                // newBuilder derives a separate client, so the interceptor applies only to this
                // data source and the shared client is left unchanged.
                client(
                    httpClient.newBuilder()
                        // Marks every request as a JSON:API document
                        .addInterceptor(object : Interceptor {
                            // addHeader appends rather than replaces, so a Content-Type already
                            // set on the request stays alongside this one.
                            override fun intercept(chain: Interceptor.Chain): Response =
                                chain.proceed(
                                    chain.request().newBuilder()
                                        .addHeader("Content-Type", " application/vnd.api+json")
                                        .build()
                                )
                        })
                        .build()
                )
            }
            .build()
            .create(HealthProgramsDataSource::class.java)
    }
}
