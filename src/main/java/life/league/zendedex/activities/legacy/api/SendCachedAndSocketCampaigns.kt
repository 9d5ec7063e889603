/*
 * Sends up to two campaign outcomes through a producer channel: first a cached Success, taken from
 * memory or rebuilt from stored JSON, and then the live socket response. The live callback sends
 * its result, caches authenticated ApiSuccess replies and closes the channel, which releases
 * awaitClose.
 */
package life.league.zendedex.activities.legacy.api

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import life.league.zendedex.activities.legacy.models.CampaignsResponse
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

@Suppress("UNCHECKED_CAST")
internal suspend fun ProducerScope<Outcome<CampaignsResponse>>.sendCachedAndSocketCampaigns(
    json: JSONObject,
    api: API,
    responseMessageType: String,
    requiresAuthentication: Boolean,
) {
    // Captured because inside the anonymous callbacks `this` refers to the callback, not to the
    // producer.
    val coroutineScope = this
    val request = json.toString()

    // Emit a cached response first, if any, then the live socket response.
    var foundData: Success<CampaignsResponse>? = null

    // A null key skips the cache lookup entirely, so only the live response is sent.
    val cacheKey = api.getCacheKey(request)
    if (cacheKey != null) {
        try {
            var foundJson: String? = null

            // Both cache reads happen under the memoryCache lock, while the slower JSON replay
            // runs after the lock is released.
            synchronized(api.memoryCache) {
                foundData = api.memoryCache[cacheKey] as? Success<CampaignsResponse>
                if (foundData == null && api.encryptedSharedPrefs.contains(cacheKey)) {
                    foundJson = api.encryptedSharedPrefs.getString(cacheKey, null)
                }
            }

            if (foundData == null && foundJson != null) {
                val json = foundJson as String
                val jsonAdapter: JsonAdapter = api.jsonAdapter
                val jsonObject = JSONObject(json)

                // The stored JSON is replayed through onJsonSuccess on a fresh callback, and this
                // suspension ends when that callback's onSuccess resumes it.
                foundData = suspendCoroutine { continuation: Continuation<Outcome<Any?>> ->
                    object : RequestCallback<Any?>(true) {
                        var jsonResponse: JSONObject? = null

                        override fun onJsonSuccess(
                            jsonAdapter: JsonAdapter,
                            jsonObject: JSONObject,
                            logger: Logger
                        ) {
                            jsonResponse = jsonObject
                            super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                        }

                        override fun onSuccess(o: Any?) {
                            val outcome: Success<Any?> = if (jsonResponse != null) {
                                ApiSuccess(
                                    o,
                                    jsonResponse!!
                                )
                            } else {
                                Success(
                                    o
                                )
                            }
                            continuation.resume(outcome)
                        }

                        override fun onFailure(failure: String?) {
                            // Throwing rather than resuming leaves foundData null, and the catch
                            // below logs the error.
                            throw JSONException(Failure(failure ?: "").errorResponse)
                        }
                    }.onJsonSuccess(jsonAdapter, jsonObject, api.log)
                } as Success<CampaignsResponse>?

            }
        } catch (e: Throwable) {
            // Errors in cache reading or parsing are logged and reported, and the live request
            // still goes ahead.
            api.log.e(
                "API",
                "Error getting or parsing cached json response",
                throwable = e,
                report = true
            )
        }
    }

    // A local val allows the smart cast, because foundData is written inside lambdas. trySend does
    // not suspend.
    val cachedOutcome = foundData
    if (cachedOutcome != null) {
        coroutineScope.trySend(cachedOutcome)
    }

    api.sendAndReceiveData(
        json,
        responseMessageType,
        requiresAuthentication,
        callback = object : RequestCallback<Any?>(true) {
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(
                jsonAdapter: JsonAdapter,
                jsonObject: JSONObject,
                logger: Logger
            ) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(o: Any?) {
                val outcome: Success<Any?> = if (jsonResponse != null) {
                    ApiSuccess(o, jsonResponse!!)
                } else {
                    Success(o)
                }

                // Only authenticated replies that carry raw JSON are cached, keyed by the same
                // request string used for lookup.
                if (requiresAuthentication && outcome is ApiSuccess<*>) {
                    api.cacheResponse(request, outcome)
                }

                coroutineScope.trySend(outcome as Outcome<CampaignsResponse>)
                // Closing after the single live result ends awaitClose, so the cached value, if
                // any, always comes before the live one.
                coroutineScope.close()
            }

            override fun onFailure(failure: String?) {
                val outcome: Failure = Failure(failure ?: "")
                // A failure also ends the stream, after any cached value already sent.
                coroutineScope.trySend(outcome)
                coroutineScope.close()
            }

        }
    )

    // Keeps the producer suspended until a callback closes the channel or the collector cancels.
    awaitClose()
}
