/*
 * Declares how the chat start configuration is requested from answered questionnaire responses,
 * and builds a default implementation that uses only the remote API. getConfig sends the responses
 * and emits an Outcome holding a string-keyed map. defaultInstance builds Moshi with URI and
 * questionnaire value adapters plus reflective Kotlin support, and a Retrofit instance with the
 * JSON:API converter and the Outcome call adapter. It also derives an OkHttp client that adds a
 * Content-Type header, then hands the resulting API data source to StartChatRepositoryImpl.
 */
package life.league.livechat.domain.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.datasource.QuestionnaireValueAdapter
import life.league.fhirquestionnaireflow.data.datasource.UriAdapter
import life.league.livechat.data.api.StartChatService
import life.league.livechat.data.datasource.remote.StartChatApiDataSource
import life.league.livechat.data.repository.StartChatRepositoryImpl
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

interface StartChatRepository {
    /**
     * The result is an untyped HashMap, so callers must check and cast its values themselves.
     */
    fun getConfig(responses: List<QuestionnaireResponse>):
            Flow<Outcome<HashMap<String, Any>>>
    companion object {
        fun defaultInstance(
            baseUrl: String,
            okHttpClient: OkHttpClient
        ): StartChatRepository {
            // The URI and questionnaire value adapters handle those value types inside
            // QuestionnaireResponse. KotlinJsonAdapterFactory covers the other Kotlin classes by
            // reflection.
            val jsonAdapterFactories = listOf<JsonAdapter.Factory>(
                UriAdapter.FACTORY,
                QuestionnaireValueAdapter.FACTORY,
                KotlinJsonAdapterFactory()
            )

            val moshi = RestAPIUtils.createMoshiInstance(jsonAdapterFactories)

            val retrofit = Retrofit.Builder().baseUrl(baseUrl).apply {
                addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
                // Failed responses are parsed as arrays of JsonApiError. The log and breadcrumb
                // delegates come from RestAPIUtils.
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
                        // Adds the JSON:API Content-Type header to every outgoing request. It is
                        // attached to a client derived with newBuilder, so the shared okHttpClient
                        // passed in stays unchanged.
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

            // Retrofit generates the StartChatService implementation from its annotations.
            val startChatService = retrofit.create(StartChatService::class.java)

            val remoteRepository =  StartChatApiDataSource(startChatService)
            // No local data source is involved, so each getConfig call depends on the remote API
            // alone.
            return StartChatRepositoryImpl(
                remoteDataSource = remoteRepository,
            )
        }
    }
}
