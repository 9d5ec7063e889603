/*
 * Sends a programs-and-challenges request over the websocket API and suspends until a callback
 * answers. The parameters become a JSON socket message, and a callback resumes the coroutine with
 * a success or failure Outcome. Cancelling the coroutine cancels the pending request. Errors while
 * building or sending become a Failure, while cancellation is logged and rethrown.
 */
package life.league.zendedex.experience.data.datasources

import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.zendedex.experience.data.models.response.ProgramsAndChallengesStackResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger
import life.league.observability.model.BreadcrumbLevel
import org.json.JSONObject

class ProgramsAndChallengesWidgetDataSource(
    private val api: API
) {
    suspend fun getProgramsAndChallengesData(
        requestType: String,
        params: Map<String, String>,
    ) : Outcome<ProgramsAndChallengesStackResponse> {

        val paramsObj = JSONObject(params)

        try {
            val socketMsg = MessageUtil.createSocketMessage(requestType, paramsObj)

            return suspendCancellableCoroutine { cont ->
                var jsonResponse: JSONObject? = null
                val callback = object : RequestCallback<ProgramsAndChallengesStackResponse>(true) {
                    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                        jsonResponse = jsonObject
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onFailure(message: String?) {
                        try {
                            // A null message becomes an empty string. Resuming can throw if the
                            // continuation was already resumed, so that error is logged rather
                            // than thrown out of the callback.
                            cont.resume(Failure(message ?: ""))
                        } catch (e: Exception) {
                            api.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${socketMsg.optString("message_type")}", e, true)
                        }
                    }

                    override fun onSuccess(data: ProgramsAndChallengesStackResponse?) {
                        // An ApiSuccess carries the captured JSON alongside the parsed data;
                        // without captured JSON a plain Success is returned.
                        val result = if (jsonResponse != null) ApiSuccess(data as ProgramsAndChallengesStackResponse, jsonResponse!!) else Success(data as ProgramsAndChallengesStackResponse)
                        try {
                            cont.resume(result)
                        } catch (e: Exception) {
                            api.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${socketMsg.optString("message_type")}", e, true)
                        }
                    }
                }
                val future = api.sendAndReceiveDataCancellable(socketMsg, null, true, callback, false)

                // Cancelling the coroutine cancels the in-flight request through its future.
                cont.invokeOnCancellation {
                    future.cancel()
                }
            }
        } catch (ex: CancellationException) {
            val message = "API.sendAndReceiveData cancelled - $requestType: ${ex.message}"
            api.log.breadcrumb(BreadcrumbLevel.WARNING, "API-Websocket", message)
            val failure = Failure(message, exception = ex)
            throw ex
        } catch (e: Exception) {
            val message = "API.sendAndReceiveData failed for '$requestType'"
            api.log.e("API", message, e)
            return Failure("$message: ${e.message}", exception = e)
        }
    }
}
