/*
 * Builds a RequestCallback that sends every result to one callback lambda as an Outcome. Failures
 * become Failure. Successes become ApiSuccess when a raw JSON object was recorded, and Success
 * otherwise.
 */
package life.league.networking.callback

import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger
import org.json.JSONObject

inline fun <reified T> requestCallback(
    automaticTokenRefreshEnabled: Boolean = false,
    crossinline callback: (Outcome<T>) -> Unit
): RequestCallback<T> =
    object : RequestCallback<T>(automaticTokenRefreshEnabled) {

        var jsonResponse: JSONObject? = null

        // A null error message is passed on as an empty string.
        override fun onFailure(errorMessage: String?) {
            callback(
                Failure(
                    errorResponse = errorMessage ?: ""
                )
            )
        }

        override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
            // Stored before delegating, so any onSuccess call made from super already sees the raw
            // object.
            this.jsonResponse = jsonObject
            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
        }

        override fun onSuccess(success: T?) {
            callback(jsonResponse?.let {
                ApiSuccess(
                    success as T,
                    it
                )
            } ?: Success(success as T))
        }
    }
