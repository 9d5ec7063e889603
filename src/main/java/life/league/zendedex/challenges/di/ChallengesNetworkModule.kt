/*
 * Creates the Retrofit service interfaces the challenges feature uses to reach its REST backend in
 * JSON:API form. All four are built the same way: a Moshi instance wrapped in a JSON:API
 * converter, an outcome call adapter, and a copy of the shared HTTP client whose interceptor sets
 * Content-Type on every request. Each is built lazily on the first call to its provide method and
 * then kept for the life of the module. The endpoint and client are therefore read at that moment,
 * and later changes to them never reach an already built service.
 */
package life.league.zendedex.challenges.di

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.challenges.challenge.repository.ChallengeService
import life.league.zendedex.challenges.challenge.repository.HighlightsService
import life.league.zendedex.challenges.challenge.repository.LeaderboardService
import life.league.zendedex.challenges.challenge.repository.TeamsService
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import retrofit2.Retrofit

class ChallengesNetworkModule(
    private val leagueCommonServices: LeagueCommonServices
) {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
     * instance. If building throws, nothing is stored and the next access tries again.
     */
    private val challengeService: ChallengeService by lazy {
        // newBuilder below copies this client, so the connection pool and dispatcher stay shared
        // while the added interceptor stays private to this service.
        val httpClient = leagueCommonServices.httpClient
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())
        // Retrofit requires restEndpoint to end in a slash and throws from baseUrl otherwise.
        // OutcomeAdapterFactory gets the class of an array of JsonApiError plus the RestAPIUtils
        // log and breadcrumb delegates, cast to the nullable types it takes.
        Retrofit.Builder()
            .baseUrl(leagueCommonServices.environmentUtils.restEndpoint)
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
                    // JSON:API requests need their own content type
                    .addInterceptor { chain ->
                        chain.proceed(
                            chain.request().newBuilder()
                                .header("Content-Type", " application/vnd.api+json")
                                .build()
                        )
                    }
                    .build()
            )
            .build()
            .create(ChallengeService::class.java)
    }

    /**
     * Same construction as challengeService, except for the interface created. Any change to
     * headers, converter or call adapter must be repeated in all four blocks to keep them alike.
     */
    private val leaderboardService: LeaderboardService by lazy {
        val httpClient = leagueCommonServices.httpClient
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())
        Retrofit.Builder()
            .baseUrl(leagueCommonServices.environmentUtils.restEndpoint)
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
                    .addInterceptor { chain ->
                        chain.proceed(
                            chain.request().newBuilder()
                                .header("Content-Type", " application/vnd.api+json")
                                .build()
                        )
                    }
                    .build()
            )
            .build()
            .create(LeaderboardService::class.java)
    }

    /**
     * Built independently of the others, so each service owns its own Retrofit and OkHttpClient.
     */
    private val highlightsService: HighlightsService by lazy {
        val httpClient = leagueCommonServices.httpClient
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())
        Retrofit.Builder()
            .baseUrl(leagueCommonServices.environmentUtils.restEndpoint)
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
                    .addInterceptor { chain ->
                        chain.proceed(
                            chain.request().newBuilder()
                                .header("Content-Type", " application/vnd.api+json")
                                .build()
                        )
                    }
                    .build()
            )
            .build()
            .create(HighlightsService::class.java)
    }

    /**
     * Until teamsService is first provided, nothing for it is built.
     */
    private val teamsService: TeamsService by lazy {
        val httpClient = leagueCommonServices.httpClient
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())
        Retrofit.Builder()
            .baseUrl(leagueCommonServices.environmentUtils.restEndpoint)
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
                    .addInterceptor { chain ->
                        chain.proceed(
                            chain.request().newBuilder()
                                .header("Content-Type", " application/vnd.api+json")
                                .build()
                        )
                    }
                    .build()
            )
            .build()
            .create(TeamsService::class.java)
    }

    /**
     * Triggers the lazy build on the first call and returns that same instance on every later call
     * to this module.
     */
    fun provideChallengeService() = challengeService

    fun provideHighlightsService() = highlightsService

    fun provideLeaderboardService() = leaderboardService

    fun provideTeamsService() = teamsService
}
