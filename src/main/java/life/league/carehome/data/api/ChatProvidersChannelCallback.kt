package life.league.carehome.data.api

import kotlinx.coroutines.channels.ProducerScope
import life.league.carehome.model.ChatProviders
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

/**
 * Callback for ChatProviders json string responses
 *
 * @param useCache Flag passed to [RequestCallback].
 * @property requiresAuthentication require Authentication flag; successful responses are cached when set.
 * @property api The API instance.
 * @property request String passed to request.
 * @property scope The send channel scope
 */
internal class ChatProvidersChannelCallback(
  useCache: Boolean,
  private val requiresAuthentication: Boolean,
  private val api: API,
  private val request: String,
  private val scope: ProducerScope<Outcome<ChatProviders>>,
) : RequestCallback<Any?>(useCache) {
  /**
   * Set before calling super, so onSuccess, if reached from it, can wrap the raw object in
   * ApiSuccess.
   */
  var jsonResponse: JSONObject? = null
  override fun onFailure(data: String?) {
    // Send the failure response and close the channel
    scope.trySend(Failure(data ?: ""))
    // Closing completes the flow, so a failure is delivered as a value, not as an exception.
    scope.close()
  }

  override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
    jsonResponse = jsonObject
    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
  }

  override fun onSuccess(response: Any?) {
    val json = jsonResponse
    val result = if (json != null) {
      ApiSuccess(response, json)
    } else {
      Success(response)
    }
    // Only ApiSuccess carries the raw JSON, so plain Success results are never cached. Requests
    // without authentication are never cached either.
    if (requiresAuthentication && result is ApiSuccess<*>) {
      api.cacheResponse(request, result)
    }
    // Send the success response and close the channel
    scope.trySend(result as Outcome<ChatProviders>)
    // One live result per request. Closing also triggers the awaitClose handler.
    scope.close()
  }
}
