/*
 * Wraps three assessment calls as flows over a socket API. Each public method builds a request
 * object and passes it to one private helper. The helper serializes the request to JSON, wraps it
 * in a socket message, and bridges the callback-based send into a flow that emits one outcome and
 * then closes. JSON captured in the success callback lets the success outcome carry the raw
 * response.
 */
package life.league.health.profile.assessment.repositories

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import life.league.health.api.AssessmentsApiInterface
import life.league.health.model.profile.Module
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.MessageRequest
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger
import org.json.JSONObject

class AssessmentAPI(
    private val api: API
) {

    /**
     * The reified result type comes from each method's declared return type.
     */
    fun getHealthProfileModule(moduleId: String): Flow<Outcome<Module>> = sendRequestFlow(AssessmentsApiInterface.GetHealthProfileModule(moduleId))

    fun exitAssessment(id: String): Flow<Outcome<Empty>> = sendRequestFlow(AssessmentsApiInterface.ExitAssessment(id))

    fun completeOnboarding(id: String): Flow<Outcome<Empty>> = sendRequestFlow(AssessmentsApiInterface.CompleteOnboarding(id))

    // Sends the request over the socket and emits a single outcome; a message that cannot be built
    // is logged and turned into a failure flow.
    private inline fun <reified T : Any> sendRequestFlow(request: MessageRequest): Flow<Outcome<T>> {
        val messageType = request.messageType
        // Serialization runs before the try, so an exception here reaches the caller instead of
        // becoming a Failure flow.
        val json = api.jsonAdapter.toJSONObject(request.javaClass, request)
        return try {
            val message = MessageUtil.createSocketMessage(messageType, json)
            callbackFlow {
                api.sendAndReceiveData(message, null, true, object : RequestCallback<T>(true) {
                    // Stays null unless onJsonSuccess runs, in which case onSuccess emits an
                    // ApiSuccess carrying this object rather than a plain Success.
                    var jsonResponse: JSONObject? = null

                    override fun onFailure(message: String?) {
                        // A null message becomes an empty failure text, and closing ends the flow
                        // after this single outcome.
                        this@callbackFlow.trySend(Failure(message ?: ""))
                        this@callbackFlow.close()
                    }

                    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                        jsonResponse = jsonObject
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(result: T?) {
                        val response = jsonResponse
                        val success: Outcome<T> = if (response != null) ApiSuccess(result!!, response) else Success(result!!)
                        this@callbackFlow.trySend(success)
                        this@callbackFlow.close()
                    }
                })
                // Keeps the producer suspended until a callback closes the channel or the
                // collector cancels; callbackFlow requires this call.
                awaitClose()
            }
        } catch (e: Exception) {
            api.log.e("API", "Failed $messageType", e)
            // Emits the failure once on collection, giving the same single-outcome shape as the
            // socket path.
            flow { emit(Failure("Failed $messageType: ${e.message}", exception = e)) }
        }
    }
}
