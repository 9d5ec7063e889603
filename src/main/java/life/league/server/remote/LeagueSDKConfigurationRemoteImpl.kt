/*
 * Fetches the SDK configuration from a remote server through a Retrofit API. If no api is passed
 * in, the constructor builds one for the configuration's base URL. That client has a 60 second
 * read timeout, a request error converter, a Moshi converter and a call adapter that returns
 * results as Outcome values. getConfiguration passes each field of its parameters to the API call
 * and returns that Outcome unchanged.
 */
package life.league.server.remote

import java.util.concurrent.TimeUnit
import life.league.networking.callback.Outcome
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.addBreadcrumb
import life.league.networking.rest.log
import life.league.networking.utils.RestAPIUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * configParameters is not stored; only its baseConfigUrl is read, and only when no api argument is
 * supplied.
 */
internal class LeagueSDKConfigurationRemoteImpl(
    configParameters: LeagueSDKConfigurationParameters,
    private val api: LeagueSDKConfigurationApi = run {
        // Build a Retrofit instance for the configuration API with a 60 second read timeout
        val client = OkHttpClient.Builder()
            .readTimeout(60L, TimeUnit.SECONDS)
            .build()
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())
        /**
         * Retrofit tries converter factories in the order they were added, so the request error
         * converter gets the first chance before Moshi.
         */
        Retrofit.Builder()
            .baseUrl(configParameters.baseConfigUrl)
            .addConverterFactory(RestAPIUtils.RequestErrorConverterFactory(moshi, requestErrorConverter))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(
                OutcomeAdapterFactory(
                    LeagueSDKConfigurationApiError::class.java,
                    RestAPIUtils.logDelegate as log?,
                    RestAPIUtils.breadcrumbDelegate as addBreadcrumb?
                )
            )
            .client(client)
            .build()
            .create(LeagueSDKConfigurationApi::class.java)
    }
) : LeagueSDKConfigurationRemote {

    // The call uses the parameters given here, not the ones passed to the constructor; locale is
    // sent as acceptLanguage.
    override suspend fun getConfiguration(
        parameters: LeagueSDKConfigurationParameters
    ): Outcome<ConfigResponseModel> = api.getConfiguration(
        clientId = parameters.clientId,
        acceptLanguage = parameters.locale,
        sdkVersion = parameters.sdkVersion,
        appVersion = parameters.appVersion,
        osVersion = parameters.osVersion,
        buildNumber = parameters.buildNumber,
        platform = parameters.platform
    )

}
