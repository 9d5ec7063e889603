/*
 * Declares the questionnaire data contract, in which each call returns a Flow of Outcome, and
 * provides two ways to build it. defaultInstance builds the network stack: Moshi with custom
 * adapters becomes a Retrofit converter, an Outcome call adapter wraps responses, and the given
 * OkHttp client gains a header interceptor. The generated service then feeds a data source, which
 * customInstance wraps in the repository implementation. Callers with their own data source can
 * call customInstance directly and skip the network setup.
 */
package life.league.fhirquestionnaireflow.domain.repository

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaireflow.data.datasource.ItemTypeAdapter
import life.league.fhirquestionnaireflow.data.datasource.QuestionnaireDataSource
import life.league.fhirquestionnaireflow.data.datasource.QuestionnaireDataSourceImpl
import life.league.fhirquestionnaireflow.data.datasource.QuestionnaireValueAdapter
import life.league.fhirquestionnaireflow.data.datasource.UriAdapter
import life.league.fhirquestionnaireflow.data.repository.QuestionnaireRepositoryImpl
import life.league.fhirquestionnaireflow.data.service.QuestionnaireService
import life.league.fhirquestionnaireflow.domain.model.NextResponseModel
import life.league.networking.callback.Outcome
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

interface QuestionnaireRepository {

    /**
     * Takes the questionnaire id and optional answers, and emits the next node together with a
     * completion flag.
     */
    fun getNextScreenNodeQuestionnaire(
        id: String,
        params: List<QuestionnaireResponse>?
    ): Flow<Outcome<NextResponseModel>>

    /**
     * Takes the same inputs as getNextScreenNodeQuestionnaire but emits a full Questionnaire
     * instead of a navigation result.
     */
    fun generateQuestionnaire(
        id: String,
        params: List<QuestionnaireResponse>?
    ): Flow<Outcome<Questionnaire>>

    companion object {

        fun customInstance(dataSource: QuestionnaireDataSource): QuestionnaireRepository {
            return QuestionnaireRepositoryImpl(dataSource)
        }

        // Derives a new client through newBuilder, so the interceptor is added only to the copy
        // and the caller's okHttpClient stays unchanged.
        fun defaultInstance(baseUrl: String, okHttpClient: OkHttpClient): QuestionnaireRepository {
            // Registers the URI, item type and questionnaire value adapters together with the
            // reflective Kotlin adapter factory.
            val moshi: Moshi = RestAPIUtils.createMoshiInstance(
                listOf(
                    UriAdapter.FACTORY,
                    ItemTypeAdapter.FACTORY,
                    QuestionnaireValueAdapter.FACTORY,
                    KotlinJsonAdapterFactory()
                )
            )

            val builder = Retrofit.Builder().baseUrl(baseUrl)

            val jsonApiMoshiAdapterFactory = JsonApiMoshiAdapterFactory(moshi)
            builder.addConverterFactory(jsonApiMoshiAdapterFactory)

            // Error bodies are read as an array of JsonApiError and handed to the Outcome adapter
            // with the optional log and breadcrumb delegates.
            val clazz = Array<JsonApiError>::class.java
            val networkLogDelegate = RestAPIUtils.logDelegate as life.league.networking.rest.log?
            val breadCrumbDelegate = RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
            val outcomeAdapterFactory =
                OutcomeAdapterFactory(clazz, networkLogDelegate, breadCrumbDelegate)
            builder.addCallAdapterFactory(outcomeAdapterFactory)

            val builder1 = okHttpClient.newBuilder()
            val interceptor = object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Every request through this client gets this Content-Type header; addHeader
                    // appends to any existing value instead of replacing it.
                    val request = chain.request().newBuilder()
                        .addHeader("Content-Type", " application/vnd.api+json")
                        .build()
                    return chain.proceed(request)
                }
            }
            builder1.addInterceptor(interceptor)
            val newClient = builder1.build()

            builder.client(newClient)

            // Retrofit creates the QuestionnaireService implementation from the converter, call
            // adapter and client configured above.
            val retrofit = builder.build()
            val service =
                retrofit.create(QuestionnaireService::class.java)
            val dataSource = QuestionnaireDataSourceImpl(service)
            // Both factories end in customInstance, so they return the same repository
            // implementation.
            return customInstance(dataSource)
        }
    }
}
