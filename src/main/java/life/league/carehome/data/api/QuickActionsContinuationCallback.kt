/*
 * Turns cached quick-actions JSON back into an Outcome inside suspendCoroutine. onJsonSuccess
 * keeps the JSON object and then hands it to RequestCallback. onSuccess resumes the continuation
 * with ApiSuccess wrapping that JSON, or with Success if none arrived. onFailure throws
 * JSONException, which the caller's catch records and treats as having no cached value.
 */
package life.league.carehome.data.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Callback for QuickActions JSONObject response
 *
 * @param useCache Flag passed to [RequestCallback]
 * @property cont Continuation
 */
internal class QuickActionsContinuationCallback(
  useCache: Boolean,
  private val cont: Continuation<Any?>,
) : RequestCallback<Any?>(useCache) {
  var jsonResponse: JSONObject? = null
  override fun onFailure(data: String?) {
    val failure = Failure(data ?: "")
    throw JSONException(failure.errorResponse)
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
    // The continuation is resumed once, with the JSON kept for later caching.
    cont.resume(result)
  }
}
