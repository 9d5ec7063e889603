/*
 * Declares the source of live chat configuration, delivered as a flow of Outcome results, and
 * builds a default implementation. defaultInstance joins an in-memory local source, built from the
 * session utilities, and a Retrofit-backed remote source in LiveChatConfigsRepositoryImpl; that
 * class decides how the two are combined. The Retrofit instance uses a JSON:API Moshi converter
 * and an Outcome call adapter. Its client is derived from the caller's OkHttp client and adds a
 * Content-Type header to each request.
 */
package life.league.livechat.domain.repository

import kotlinx.coroutines.flow.Flow
import life.league.core.util.SessionUtils
import life.league.livechat.data.api.LiveChatConfigsService
import life.league.livechat.data.datasource.local.LiveChatConfigsInMemoryDataSource
import life.league.livechat.data.datasource.remote.LiveChatConfigsApiDataSource
import life.league.livechat.data.repository.LiveChatConfigsRepositoryImpl
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.networking.callback.Outcome
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.addBreadcrumb
import life.league.networking.rest.log
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

interface LiveChatConfigsRepository {
    /**
     * Callers collect the flow; each emission is an Outcome that wraps the configs.
     */
    fun getLiveChatConfigs(): Flow<Outcome<LiveChatConfigs>>

    companion object {
        fun defaultInstance(
            baseUrl: String,
            okHttpClient: OkHttpClient,
            sessionUtils: SessionUtils
        ): LiveChatConfigsRepository {
            val repository = LiveChatConfigsInMemoryDataSource(
                sessionUtils = sessionUtils
            )

            // No extra adapter factories are passed, unlike the start chat repository, which needs
            // questionnaire adapters.
            val moshi = RestAPIUtils.createMoshiInstance(emptyList())

            val retrofit = Retrofit.Builder().baseUrl(baseUrl).apply {
                addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
                // Error bodies are parsed as arrays of JsonApiError. The log and breadcrumb
                // delegates are taken from RestAPIUtils.
                addCallAdapterFactory(
                    OutcomeAdapterFactory(
                        errorBodyClass = Array<JsonApiError>::class.java,
                        logDelegate = RestAPIUtils.logDelegate as log?,
                        breadcrumbDelegate = RestAPIUtils.breadcrumbDelegate as addBreadcrumb?,
                    )
                )
            }.client(
                okHttpClient.newBuilder()
                    .addInterceptor(object : Interceptor {
                        // Rebuilds each request with the JSON:API Content-Type header before
                        // sending it down the chain. The interceptor sits on a client made with
                        // newBuilder, so the okHttpClient passed in does not gain it.
                        override fun intercept(chain: Interceptor.Chain): Response {
                            return chain.proceed(
                                chain.request().newBuilder()
                                    .addHeader("Content-Type", " application/vnd.api+json")
                                    .build()
                            )
                        }
                    })
                    .build()
            )
                .build()

            // Retrofit builds the service implementation from the annotations on
            // LiveChatConfigsService.
            val liveChatConfigService = retrofit.create(LiveChatConfigsService::class.java)

            val remoteRepository =  LiveChatConfigsApiDataSource(liveChatConfigService)
            // The in-memory source is passed as localDataSource and the API source as
            // remoteDataSource.
            return LiveChatConfigsRepositoryImpl(
                localDataSource = repository,
                remoteDataSource = remoteRepository
            )
        }
    }
}
