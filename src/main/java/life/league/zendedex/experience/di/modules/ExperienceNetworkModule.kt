/*
 * Builds the experience feature's network clients from shared common services. One is a Retrofit
 * data source for health programs over REST. The other two are socket data sources that turn a
 * request type and a parameter map into a suspending call returning an Outcome. Both socket data
 * sources wrap the callback-based send in suspendCancellableCoroutine: a send callback resumes the
 * continuation, and a cancel handler cancels the in-flight request when the coroutine is
 * cancelled. Apart from the socket API taken from common services, each provider builds new
 * objects on every call and nothing is cached here.
 */
package life.league.zendedex.experience.di.modules

import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.experience.data.datasources.AchievementNetworkDataSource
import life.league.zendedex.experience.data.datasources.CampaignNetworkDataSource
import life.league.zendedex.programs.api.DefaultHealthProgramsAPI
import life.league.zendedex.programs.api.HealthProgramsAPI
import life.league.zendedex.programs.api.HealthProgramsDataSource
import life.league.networking.callback.Failure
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.socket.API
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.RestAPIUtils
import life.league.observability.model.BreadcrumbLevel
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Retrofit

class ExperienceNetworkModule(
    private val leagueCommonServices: LeagueCommonServices,
) {

    /**
     * The resulting service sends to the environment's REST endpoint, reads JSON:API bodies with
     * Moshi, and returns Outcome values whose errors are typed as JsonApiError arrays.
     */
    private fun provideHealthProgramsDataSource(): HealthProgramsDataSource {
        val baseUrl = leagueCommonServices.environmentUtils.restEndpoint
        val httpClient = leagueCommonServices.httpClient
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())

        val builder = Retrofit.Builder().baseUrl(baseUrl).apply {
            addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
            // The log and breadcrumb delegates are cast to the nullable function types that the
            // factory expects.
            addCallAdapterFactory(
                OutcomeAdapterFactory(
                    Array<JsonApiError>::class.java,
                    RestAPIUtils.logDelegate as life.league.networking.rest.log?,
                    RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?
                )
            )
        }
        // newBuilder derives a client from the shared one, keeping its settings and adding the
        // header interceptor only for this service.
        val client: OkHttpClient = httpClient.newBuilder()
            .addInterceptor(HealthProgramsInterceptor())
            .build()

        // The Retrofit instance is built on every call, so each caller gets its own service proxy.
        return builder.client(client).build().create(HealthProgramsDataSource::class.java)
    }

    fun provideAPI(): API = leagueCommonServices.api

    /**
     * Each call resolves the API, then sends one socket message and suspends until its callback
     * answers.
     */
    fun provideAchievementNetworkDataSource(): AchievementNetworkDataSource =
        AchievementNetworkDataSource { requestType, params ->
            val api = provideAPI()
            // This conversion sits outside the try, so an exception thrown here reaches the caller
            // instead of becoming a Failure.
            val jsonParams = JSONObject(params)
            try {
                // Create a new JSONObject for the socket message
                val socketMessage = MessageUtil.createSocketMessage(requestType, jsonParams)

                // The try is the lambda's last expression, so the Outcome this resumes with
                // becomes the data source's result.
                suspendCancellableCoroutine { continuation ->
                    val cancellable = api.sendAndReceiveDataCancellable(
                        socketMessage,
                        null,
                        true,
                        AchievementSendCallback(
                            continuation = continuation,
                            api = api,
                            json = socketMessage,
                            shouldParse = true
                        ),
                        false
                    )
                    // Registered after sending so that the Cancellable returned for this request
                    // exists; cancelling the coroutine then cancels that socket request.
                    continuation.invokeOnCancellation(AchievementCancelHandler(cancellable)::invoke)
                }
            } catch (e: CancellationException) {
                // Caught before the general Exception clause, so a cancellation is recorded as a
                // warning breadcrumb and rethrown rather than returned as a Failure.
                val errorMessage = "API.sendAndReceiveData cancelled - $requestType: ${e.message}"
                api.log.breadcrumb(BreadcrumbLevel.WARNING, "API-Websocket", errorMessage)
                Failure(errorMessage, throwable = e)
                throw e
            } catch (e: Exception) {
                // Any other exception from building or sending the message is logged as an error
                // and returned as a Failure that carries the exception and its message.
                val errorMessage = "API.sendAndReceiveData failed for '$requestType'"
                api.log.e("API", errorMessage, e)
                return@AchievementNetworkDataSource Failure("$errorMessage: ${e.message}", throwable = e)
            }
        }


    /**
     * Combines the socket API, a freshly built REST data source and the user repository into the
     * default health programs API.
     */
    fun provideHealthProgramApi(): HealthProgramsAPI {
        val api = provideAPI()
        val healthProgramsDataSource = provideHealthProgramsDataSource()
        return DefaultHealthProgramsAPI(api, healthProgramsDataSource, leagueCommonServices.userRepository)
    }

    /**
     * Follows the same flow as the achievement data source, but parses a campaigns response
     * through HealthProgramSendCallback and cancels through HealthProgramCancelHandler.
     */
    fun provideHealthProgramNetworkDataSource(): CampaignNetworkDataSource =
        CampaignNetworkDataSource { requestType, params ->
            val api = provideAPI()
            val jsonParams = JSONObject(params)
            try {
                // Create a new JSONObject for the socket message
                val socketMessage = MessageUtil.createSocketMessage(requestType, jsonParams)

                suspendCancellableCoroutine { continuation ->
                    val cancellable = api.sendAndReceiveDataCancellable(
                        socketMessage,
                        null,
                        true,
                        HealthProgramSendCallback(
                            continuation = continuation,
                            api = api,
                            json = socketMessage,
                            shouldParse = true
                        ),
                        false
                    )
                    // As above, coroutine cancellation cancels the in-flight campaigns request.
                    continuation.invokeOnCancellation(HealthProgramCancelHandler(cancellable)::invoke)
                }
            } catch (e: CancellationException) {
                val errorMessage = "API.sendAndReceiveData cancelled - $requestType: ${e.message}"
                api.log.breadcrumb(BreadcrumbLevel.WARNING, "API-Websocket", errorMessage)
                Failure(errorMessage, throwable = e)
                throw e
            } catch (e: Exception) {
                val errorMessage = "API.sendAndReceiveData failed for '$requestType'"
                api.log.e("API", errorMessage, e)
                // The Failure text joins the fixed message with the exception's own message.
                return@CampaignNetworkDataSource Failure("$errorMessage: ${e.message}", throwable = e)
            }
        }
}
