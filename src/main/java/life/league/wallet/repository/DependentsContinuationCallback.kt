/*
 * Adapts a RequestCallback to a suspended coroutine: a success resumes the continuation with the
 * parsed value, wrapped together with the stored raw JSON as an ApiSuccess when that JSON is
 * present. A failure does not resume the continuation. Instead it throws a JSONException that
 * carries the Failure's error text.
 */
package life.league.wallet.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import life.league.wallet.repository.database.table.DependentsList
import org.json.JSONException
import org.json.JSONObject

internal class DependentsContinuationCallback<R>(
    callbackOnMainThread: Boolean,
    private val continuation: Continuation<Success<R?>?>
) : RequestCallback<R>(callbackOnMainThread) {

    var jsonResponse: JSONObject? = null

    override fun onFailure(s: String?) {
        throw JSONException(
            Failure<DependentsList>(s.orEmpty()).errorResponse
        )
    }

    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
        // The JSON is stored before delegating, so that onSuccess can attach it to the result.
        jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(r: R?) {
        val result = jsonResponse?.let {
            ApiSuccess(r, it)
        } ?: Success(r)
        continuation.resume(result)
    }
}
