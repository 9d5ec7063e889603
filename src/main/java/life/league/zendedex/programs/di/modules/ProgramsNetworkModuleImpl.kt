/*
 * Supplies the programs feature's two API objects on demand. The legacy ZendeDex API and the
 * health-programs API both wrap the shared socket API from the common services. The
 * health-programs API also gets the user repository and a Retrofit data source, built here, for
 * JSON:API REST calls. Both are lazy, so the Retrofit stack is assembled only when
 * healthProgramApi is first read.
 */
package life.league.zendedex.programs.di.modules

import app.http.util.RetrofitBuilderFactory
import app.http.util.InterceptorUtils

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

internal class ProgramsNetworkModuleImpl(
    private val leagueCommonServices: LeagueCommonServices
) : ProgramsNetworkModule {

    override val zendeDexApi: ZendeDexAPI by lazy {
        DefaultZendeDexAPI(provideAPI())
    }

    override val healthProgramApi: HealthProgramsAPI by lazy {
        DefaultHealthProgramsAPI(
            api = provideAPI(),
            healthProgramsDataSource = provideHealthProgramsDataSource(),
            userRepository = leagueCommonServices.userRepository
        )
    }

    /**
     * Returns the instance held by the common services, so both lazy APIs wrap the same API
     * object.
     */
    private fun provideAPI(): API {
        return leagueCommonServices.api
    }

    /**
     * Builds a new Moshi and Retrofit stack on every call. Only the lazy healthProgramApi
     * initializer calls it, so in practice it runs once.
     */
    private fun provideHealthProgramsDataSource(): HealthProgramsDataSource =
        with(leagueCommonServices) {
            val moshi = RestAPIUtils.createMoshiInstance(emptyList())
            // The base URL comes from environmentUtils.restEndpoint, and error bodies are typed as
            // an array of JsonApiError. OkHttp's newBuilder copies the shared client's settings,
            // so the added interceptor applies only to this Retrofit instance and leaves the
            // shared client unchanged.
            val retrofit = RetrofitBuilderFactory.createRetrofitBuilder(environmentUtils.restEndpoint)
                .addConverterFactory(
                    JsonApiMoshiAdapterFactory(moshi)
                ).addCallAdapterFactory(
                    OutcomeAdapterFactory(
                        Array<JsonApiError>::class.java,
                        RestAPIUtils.logDelegate as life.league.networking.rest.log?,
                        RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
                    )
                ).client(
                    httpClient.newBuilder()
                        // JSON:API requests carry the vnd.api+json content type
                        .addInterceptor {
                            InterceptorUtils.proceedWithHeader(it, "chain", "Content-Type", " application/vnd.api+json")
                        }
                        .build()
                ).build()
            // Retrofit generates the implementation of the data source interface from the
            // interface's annotated methods.
            retrofit.create(HealthProgramsDataSource::class.java)
        }
}
