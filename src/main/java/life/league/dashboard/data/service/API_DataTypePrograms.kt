/*
 * Requests health-goal programs for one category over the socket API and returns the reply as a
 * suspending Outcome. The request JSON is built first, and if building it throws, a Failure is
 * returned without sending anything. Otherwise the coroutine suspends until the callback reports
 * failure or success. Cancelling the coroutine also cancels the socket task.
 */
package life.league.dashboard.data.service

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import life.league.core.util.Log
import life.league.dashboard.data.model.DataTypeProgramsResponse
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger

import org.json.JSONObject

private const val TAG = "LeagueAPI_DashboardDataTypePrograms"

suspend fun API.getPrograms(categoryId: String): Outcome<DataTypeProgramsResponse> {

    val request = JSONObject()
    try {
        // The request holds the message type and an info object with the category id and version
        // 1. The message type is read back later for error logs.
        request.put("message_type", "get_health_goal_programs")
        val infoParams = JSONObject()
        infoParams.put("category_id", categoryId)
        infoParams.put("version", 1)
        request.put("info", infoParams)
    } catch (e: Exception) {
        Log.e(TAG,"Failed disconnectDevice", e)
        return Failure("${e.message}", exception = e)
    }

    return suspendCancellableCoroutine { continuation ->
        val task = sendAndReceiveDataCancellable(
            request,
            null,
            true,
            object: RequestCallback<DataTypeProgramsResponse>(true) {
                // Set in onJsonSuccess so that onSuccess can attach the raw reply; it stays null
                // if the typed result arrives without that step.
                var jsonResponse: JSONObject? = null

                override fun onFailure(err: String?) {
                    // A null error message becomes an empty string.
                    val failure = Failure(err ?: "")
                    try {
                        // An exception thrown while resuming is logged instead of escaping into
                        // the network callback.
                        continuation.resume(failure)
                    } catch (e: Exception) {
                        this@getPrograms.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${request.optString(
                            "message_type")}", e, true)
                    }
                }


                override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                    // The raw reply is stored before delegating to the base handling.
                    jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(suc: DataTypeProgramsResponse?) {
                    val response = jsonResponse
                    // When a raw JSON reply was captured, the result is an ApiSuccess holding both
                    // the parsed and the raw objects. Otherwise it is a plain Success holding only
                    // the parsed value, which may be null.
                    val success = if (response != null) ApiSuccess(suc, response) else Success(suc)
                    try {
                        // The callback delivers an untyped result; it is handed on as the requested outcome type
                        @Suppress("UNCHECKED_CAST")
                        continuation.resume(success as Outcome<DataTypeProgramsResponse>)
                    } catch (e: Exception) {
                        this@getPrograms.log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${request.optString(
                            "message_type")}", e, true)
                    }
                }
            },
            false,
        )
        // When the awaiting coroutine is cancelled, the in-flight socket task is cancelled too.
        continuation.invokeOnCancellation { task.cancel() }
    }
}
