/*
 * Requests the outcome suggestions for an id over the socket API and exposes the single reply as a
 * Flow. getOutcome serializes the request into a socket message, and callbackFlow sends it with a
 * callback that emits one Outcome and then closes the flow. If building the message throws, the
 * error is logged and a one-item flow holding a Failure is returned instead.
 */
package life.league.health.outcomes.data

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import life.league.health.api.OutcomesApiInterface
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger
import org.json.JSONObject

class OutcomeApi(
    private val api: API
) {

    fun getOutcome(id: String): Flow<Outcome<OutcomesSuggestions>> {

        val getOutcome = OutcomesApiInterface.GetOutcome(id)
        val messageType = getOutcome.messageType
        val jsonObject = api.jsonAdapter.toJSONObject(getOutcome.javaClass, getOutcome)

        // The try covers only building the message and creating the flow. The request is sent when
        // the flow is collected, so errors raised at that point are outside this catch.
        try {
            val message: JSONObject =
                MessageUtil.createSocketMessage(messageType, jsonObject)

            return callbackFlow {
                api.sendAndReceiveData(
                    message,
                    null,
                    true,
                    object : RequestCallback<OutcomesSuggestions>(true) {

                        // onJsonSuccess sets this before it calls super. onSuccess then reads it
                        // to choose between ApiSuccess, which carries the raw JSON, and a plain
                        // Success.
                        var jsonResponse: JSONObject? = null
                        override fun onFailure(error: String?) {
                            // A null error becomes an empty message, and close() ends the flow
                            // after this single Failure.
                            trySend(Failure(error ?: ""))
                            close()
                        }

                        override fun onJsonSuccess(
                            jsonAdapter: JsonAdapter,
                            jsonObject: JSONObject, log: Logger
                        ) {
                            // The raw JSON is stored before the call to super, so it is already in
                            // place if the parsed item reaches onSuccess.
                            jsonResponse = jsonObject
                            super.onJsonSuccess(jsonAdapter, jsonObject, log)
                        }

                        override fun onSuccess(item: OutcomesSuggestions?) {
                            val response = jsonResponse
                            val result: Outcome<OutcomesSuggestions> =
                                if (response != null) {
                                    ApiSuccess(item!!, response)
                                } else {
                                    Success(item!!)
                                }
                            trySend(result)
                            close()
                        }

                    }
                )
                // Suspends the producer until a callback calls close() or the collector cancels.
                // callbackFlow requires this call to keep the channel open.
                awaitClose()
            }
        } catch (e: Exception) {
            api.log.e(
                "API",
                "Failed $messageType",
                e
            )

            // Emits one Failure whose message joins the message type and the exception text, as
            // "Failed <type>: <message>", and carries the exception itself.
            return flow {
                emit(
                    Failure(
                        "Failed $messageType: ${e.message}",
                        exception = e
                    )
                )
            }
        }


    }
}
