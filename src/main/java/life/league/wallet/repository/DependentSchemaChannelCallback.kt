package life.league.wallet.repository

import kotlinx.coroutines.channels.ProducerScope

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
 * Sends the socket response into the flow once and closes it, caching successful
 * responses of authenticated requests.
 */
class DependentSchemaChannelCallback<T>(
    authenticated: Boolean,
    private val requiresAuthentication: Boolean,
    private val api: API,
    private val messageType: String,
    private val scope: ProducerScope<Outcome<T>>,
) : RequestCallback<T>(authenticated) {
        /**
         * Set in onJsonSuccess before the base handling, so onSuccess can wrap the raw JSON.
         */
        var jsonResponse: JSONObject? = null

        override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
            jsonResponse = jsonObject
            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
        }

        /**
         * result is cast to T without a check. Generics are erased, so a mismatch only fails where
         * the value is later used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(result: T?) {
            val apiResult = if (jsonResponse != null) {
                ApiSuccess(result as T, jsonResponse!!)
            } else {
                Success(result as T)
            }
            // Caching happens only when requiresAuthentication is true and raw JSON was received.
            if (requiresAuthentication && apiResult is ApiSuccess<*>) {
                api.cacheResponse(messageType, apiResult)
            }
            // trySend never suspends and drops the value if the channel is already closed.
            scope.trySend(apiResult)
            scope.close()
        }

        override fun onFailure(errorMessage: String?) {
            // Failures are never cached.
            scope.trySend(Failure(errorMessage ?: ""))
            scope.close()
        }
    }
