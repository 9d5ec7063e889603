/*
 * Resumes a suspended coroutine with the request's outcome. If onJsonSuccess captured JSON, the
 * result is an ApiSuccess carrying it; otherwise it is a plain Success. Failures are raised as a
 * JSONException rather than being resumed.
 */
package life.league.wallet.api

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

class WalletCategoriesSuspendCallback(socketEnabled: Boolean, private val cont: Continuation<Any?>) : RequestCallback(socketEnabled) {

    /**
     * This is never cleared, so it keeps the last JSON this instance saw.
     */
    var jsonResponse: JSONObject? = null

    override fun onFailure(error: String?) {
        // Thrown to the caller of the callback; the continuation is not resumed here.
        throw JSONException(Failure(error ?: """""").errorResponse)
    }

    override fun onJsonSuccess(
        jsonAdapter: JsonAdapter,
        jsonObject: JSONObject,
        logger: Logger
    ) {
        // It is stored before the super call so that onSuccess can attach it.
        this.jsonResponse = jsonObject
        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
    }

    override fun onSuccess(model: Any?) {
        // A continuation may be resumed only once, so each instance can serve only a single
        // success.
        cont.resume(if (jsonResponse != null) ApiSuccess(model, jsonResponse!!) else Success(model))
    }
}
