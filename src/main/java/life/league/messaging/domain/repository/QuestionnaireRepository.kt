/*
 * Declares the questionnaire operations as flows of Outcome values and offers a factory that
 * builds a working implementation over Retrofit. defaultInstance creates a Moshi with the
 * questionnaire adapters, then a Retrofit whose responses pass through a JSON:API converter and an
 * Outcome call adapter on a copied OkHttp client with a header interceptor. It then chains
 * service, data source and repository.
 */
package life.league.messaging.domain.repository

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.Flow
import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.messaging.data.datasource.questionnaire.ItemTypeAdapter
import life.league.messaging.data.datasource.questionnaire.QuestionnaireDataSourceImpl
import life.league.messaging.data.datasource.questionnaire.QuestionnaireValueAdapter
import life.league.messaging.data.datasource.questionnaire.UriAdapter
import life.league.messaging.data.repository.QuestionnaireRepositoryImpl
import life.league.messaging.data.service.QuestionnaireService
import life.league.messaging.domain.model.questionnaire.NextResponseModel
import life.league.networking.callback.Outcome
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit

interface QuestionnaireRepository {
  fun getNextScreenNodeQuestionnaire(questionnaireId: String): Flow<Outcome<NextResponseModel>>
  fun generateQuestionnaire(
    questionnaireId: String,
    response: List<QuestionnaireResponse>?
  ): Flow<Outcome<Questionnaire>>

  companion object {
    fun defaultInstance(
      baseUrl: String,
      okHttpClient: OkHttpClient,
    ): QuestionnaireRepository {
      val moshi = RestAPIUtils.createMoshiInstance(
        listOf(
          UriAdapter.FACTORY,
          ItemTypeAdapter.FACTORY,
          QuestionnaireValueAdapter.FACTORY,
          KotlinJsonAdapterFactory()
        )
      )
      val retrofitBuilder = Retrofit.Builder().baseUrl(baseUrl)
      // Error bodies are read as an array of JsonApiError, and the shared log and breadcrumb
      // delegates from RestAPIUtils are handed to the call adapter.
      val retrofit =
        retrofitBuilder.addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
          .addCallAdapterFactory(
            OutcomeAdapterFactory(
              Array<JsonApiError>::class.java,
              RestAPIUtils.logDelegate as life.league.networking.rest.log?,
              RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
            )
          )
          .client(
            okHttpClient.newBuilder().addInterceptor { chain ->
              // Marks every request body as JSON:API content.
              chain.proceed(
                chain.request().newBuilder()
                  .addHeader("Content-Type", " application/vnd.api+json")
                  .build()
              )
            }.build()
          )
          .build()

      // Each call to defaultInstance builds a fresh Moshi, Retrofit and service, so repositories
      // from separate calls share none of them.
      val questionnaireService = retrofit.create(QuestionnaireService::class.java)
      val dataSource = QuestionnaireDataSourceImpl(questionnaireService)
      return QuestionnaireRepositoryImpl(dataSource)
    }
  }
}
