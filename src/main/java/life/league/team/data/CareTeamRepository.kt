/*
 * Builds a care team repository by configuring one Retrofit instance with a Moshi JSON:API
 * converter, an Outcome call adapter and a header-adding OkHttp client. It then layers a Retrofit
 * service, a remote datasource and the repository implementation on top of that instance.
 */
package life.league.team.data

import app.http.util.InterceptorUtils
import app.http.util.RetrofitBuilderFactory

import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import life.league.team.contract.CareTeamRepository
import life.league.team.data.api.CareTeamRemoteRetrofitDatasource
import life.league.team.data.api.CareTeamRetrofitService

import okhttp3.OkHttpClient

fun defaultCareTeamReponsitoryInstance(baseUrl: String, okHttpClient: OkHttpClient): CareTeamRepository {
    val moshi = RestAPIUtils.createMoshiInstance(emptyList())
    val retrofit = RetrofitBuilderFactory.createBuilder(baseUrl).apply {
        addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
        // The error body type given here is an array of JsonApiError, and the datasource below
        // relies on the service returning Outcome values.
        addCallAdapterFactory(
            OutcomeAdapterFactory(
                Array<JsonApiError>::class.java,
                RestAPIUtils.logDelegate as life.league.networking.rest.log?,
                RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
            )
        )
        // newBuilder leaves the caller's client as it was, so the added interceptor applies only
        // to requests made through this service.
        client(okHttpClient.newBuilder().addInterceptor { chain ->
            InterceptorUtils.proceedWithHeader(chain, "chain", "Content-Type", " application/vnd.api+json")
        }.build())
    }.build()

    val retrofitService = retrofit.create(CareTeamRetrofitService::class.java)
    val remoteDatasource = CareTeamRemoteRetrofitDatasource(retrofitService)

    // Only the datasource is passed on, so the Retrofit instance is reachable only through it.
    return CareTeamRepositoryImpl(remoteDatasource)
}
