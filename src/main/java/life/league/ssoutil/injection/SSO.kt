package life.league.ssoutil.injection

import com.tellarel.android.identity.partnertoken.PartnerCredentialsRepositoryFactory
import life.league.core.commonservices.LeagueCommonServices
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import life.league.ssoutil.SSOApi
import life.league.ssoutil.repository.SSORepositoryImpl
import okhttp3.Interceptor
import retrofit2.Retrofit

/**
 * SSO is a local object that represents the user facing API. By using this object, that holds a method by which to create an instance of [SSOServices], they will be able to access the methods of the SSORepository.
 */
object SSO {

    /**
     * A method to initialize the [SSOServices], given [LeagueCommonServices] and a partner id. This will create the Retrofit API using a custom version of [OkHttpClient], which excludes all interceptors from [LeagueCommonServices.httpClient].
     *
     * @param leagueCommonServices used to access the [Context], [EnvironmentUtils], [OkHttpClient], session utils and credentials repository.
     * @param partnerId identifier of the partner whose credentials are requested
     *
     * @return an instance of [SSOServices], which holds a user facing method which can be used to call any of the SSO API calls
     */
    fun initialize(leagueCommonServices: LeagueCommonServices, partnerId: String): SSOServices {
        // newBuilder copies the shared client's settings, so this client reuses its connection
        // pool and dispatcher without changing it.
        val customHttpClientBuilder = leagueCommonServices.httpClient.newBuilder()
        // Only application interceptors on this copy are removed; the common client keeps its own,
        // and network interceptors stay.
        customHttpClientBuilder.interceptors().clear()

        val restEndpoint = leagueCommonServices.environmentUtils.restEndpoint
        // Built with no application interceptors, so the Content-Type interceptor added below is
        // the only one.
        val client = customHttpClientBuilder.build()
        // No extra Moshi adapters are registered beyond the defaults.
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())

        // Failed calls are surfaced as Outcome values, with error bodies typed as an array of
        // JsonApiError.
        val api = Retrofit.Builder()
            .baseUrl(restEndpoint)
            .addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
            .addCallAdapterFactory(
                OutcomeAdapterFactory(
                    Array<JsonApiError>::class.java,
                    RestAPIUtils.logDelegate as life.league.networking.rest.log?,
                    RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
                )
            )
            .client(
                client.newBuilder()
                    // every request is sent with the JSON:API content type
                    .addInterceptor(Interceptor { chain ->
                        chain.proceed(
                            chain.request().newBuilder()
                                .header("Content-Type", " application/vnd.api+json")
                                .build()
                        )
                    })
                    .build()
            )
            .build()
            .create(SSOApi::class.java)

        // Credentials are scoped to this partner id and the current environment.
        val partnerCredentialsRepository = PartnerCredentialsRepositoryFactory.create(
            partnerIdentifier = partnerId,
            context = leagueCommonServices.applicationContext,
            sessionUtils = leagueCommonServices.sessionUtils,
            environment = leagueCommonServices.environmentUtils.currentEnvironment,
            credentialsRepository = leagueCommonServices.credentialsRepository,
        )

        val ssoRepository = SSORepositoryImpl(
            api,
            partnerCredentialsRepository
        )

        // Callers reach the API only through the repository held here.
        return SSOServices(ssoRepository)
    }
}
