/*
 * Feeds a producer channel with curated carousel outcomes for one socket request: any cached
 * success comes first, then the live result. The request string yields a cache key. When a key
 * exists, the memory cache is checked under a lock. If that misses, the JSON stored in encrypted
 * shared preferences is replayed through a request callback to rebuild a success. The live request
 * then runs through a second callback that emits Success or Failure and closes the channel, and
 * awaitClose keeps the producer suspended until that happens.
 */
package life.league.zendedex.programs.api

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.zendedex.programs.models.HealthProgramsCarousels
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

private suspend fun ProducerScope<Outcome<HealthProgramsCarousels>>.sendCuratedCarousels(
    apiRequestJson: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean,
) {
    val request = apiRequestJson.toString()
    // A null key skips the cache entirely, so only the live response is emitted.
    val cacheKey = api.getCacheKey(request)
    var outcome: Success<HealthProgramsCarousels>? = null

    if (cacheKey != null) {
        try {
            var jsonResponse: String? = null
            // The lock covers only the memory lookup and the preferences read; JSON parsing
            // happens after it is released.
            synchronized(api.memoryCache) {
                @Suppress("UNCHECKED_CAST")
                outcome = api.memoryCache[cacheKey] as? Success<HealthProgramsCarousels>
                if (outcome == null && api.encryptedSharedPrefs.contains(cacheKey)) {
                    jsonResponse = api.encryptedSharedPrefs.getString(cacheKey, null)
                }
            }
            if (outcome == null && jsonResponse != null) {
                val jsonAdapter = api.jsonAdapter
                val jsonObject = JSONObject(jsonResponse!!)
                val log = api.log
                // Parse the cached json through a request callback and wait for its result
                outcome = suspendCoroutine<Success<HealthProgramsCarousels>> { cont ->
                    object : RequestCallback<HealthProgramsCarousels>(true) {
                        var jsonResponse: JSONObject? = null

                        override fun onFailure(s: String?) {
                            val failure = Failure(s ?: "")
                            // A throw raised while the block runs escapes suspendCoroutine and
                            // lands in the catch below, leaving outcome null.
                            throw JSONException(failure.errorResponse)
                        }

                        override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                            jsonResponse = jsonObject
                            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                        }

                        override fun onSuccess(result: HealthProgramsCarousels) {
                            val response = jsonResponse
                            // Keeping the raw JSON gives an ApiSuccess; without it a plain Success
                            // is returned.
                            val success = if (response != null) ApiSuccess(result, response) else Success(result)
                            cont.resume(success)
                        }
                    }.onJsonSuccess(jsonAdapter, jsonObject, log)
                }
            }
        } catch (t: Throwable) {
            // Any cache read or parse error is only logged, so the live request still goes out.
            api.log.e("API", "Error getting or parsing cached json response", t, true)
        }
    }

    // Emit the cached response first, then the live socket response
    outcome?.let {
        trySend(it)
    }

    val callback = object : RequestCallback<HealthProgramsCarousels>(true) {
        var jsonResponse: JSONObject? = null

        override fun onFailure(s: String?) {
            val failure = Failure(s ?: "")
            this@sendCuratedCarousels.trySend(failure)
            this@sendCuratedCarousels.close()
        }

        override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
            jsonResponse = jsonObject
            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
        }

        override fun onSuccess(result: HealthProgramsCarousels) {
            val response = jsonResponse
            val success = if (response != null) ApiSuccess(result, response) else Success(result)
            // Only authenticated responses that carry raw JSON are written to the cache, so an
            // unauthenticated call never refreshes it.
            if (requiresAuthentication && success is ApiSuccess) {
                api.cacheResponse(request, success)
            }
            this@sendCuratedCarousels.trySend(success)
            // Closing after one result ends awaitClose and completes the flow; with a cache hit a
            // collector sees two values, otherwise one.
            this@sendCuratedCarousels.close()
        }
    }
    api.sendAndReceiveData(apiRequestJson, responseMessageType, requiresAuthentication, callback)
    awaitClose()
}
