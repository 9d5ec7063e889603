/*
 * Extension functions on API send user-related requests over the socket: accepting consent and
 * terms, fetching the user config and profile, and updating profile and post-FTUX flags. Each one
 * builds a JSONObject with a message_type and an optional info object, and returns a Failure early
 * if building it throws a JSONException, so nothing is sent. The suspending functions start the
 * request with sendAndReceiveDataCancellable inside suspendCancellableCoroutine, and an anonymous
 * RequestCallback resumes the coroutine with an Outcome. That callback saves the raw response JSON
 * in onJsonSuccess so that onSuccess can return ApiSuccess with it, or Success without it.
 * setOptedIntoMarketing is the only function that is not suspending and passes the caller's
 * callback straight to sendAndReceiveData.
 */
package life.league.core.api

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.core.json.toSetProfileJSONObject
import life.league.core.logging.CoreLogger
import life.league.core.model.user.User
import life.league.core.model.user.UserConfig
import life.league.core.model.user.UserJson
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * Tag used only by CoreLogger when a request body cannot be built; failures to resume a
 * continuation are logged through the API's own log under "API".
 */
private const val TAG = "LeagueAPI_User"

/**
 * Sends the accepted version as info.version and suspends until the socket callback reports an
 * outcome, for example {"message_type":"accept_gina_consent","info":{"version":"2"}} for version
 * "2".
 */
suspend fun API.acceptGinaConsent(version: String): Outcome<Empty> {
    val body = JSONObject()
    try {
        body.put("message_type", "accept_gina_consent")
        body.put("info", JSONObject().apply {
            put("version", version)
        })
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Failed acceptGinaConsent", e)
        return Failure("Error building JSON in acceptGinaConsent: ${e.message}", throwable = e)
    }

    // The block starts the request and registers cancellation; the coroutine resumes with
    // whichever of onFailure or onSuccess resumes it first, and a second resume throws
    // IllegalStateException, which the catch blocks log instead of letting it escape into the
    // socket layer.
    return suspendCancellableCoroutine<Outcome<Empty>> { continuation ->
        val cancellable = sendAndReceiveDataCancellable(body, null, true, object : RequestCallback<Empty>(true) {
            // Set by onJsonSuccess and read by onSuccess; if onSuccess runs without onJsonSuccess
            // having run first, it stays null and the result is a plain Success without the raw
            // JSON.
            var jsonResponse: JSONObject? = null

            // A null message becomes an empty string, so the returned Failure always carries
            // non-null text.
            override fun onFailure(message: String?) {
                val failure = Failure(message ?: "")
                try {
                    continuation.resume(failure)
                } catch (e: Exception) {
                    // The message_type is read back from body so the log line names the request
                    // whose continuation could not be resumed.
                    this@acceptGinaConsent.log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                        e,
                        true
                    )
                }
            }

            // The JSON is stored before delegating to super, so if the base class goes on to call
            // onSuccess from there, jsonResponse is already set when onSuccess reads it.
            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject

                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(item: Empty?) {
                val json = jsonResponse
                // item must be non-null here, because !! throws before the continuation is
                // resumed; with the stored JSON the result is ApiSuccess(item, json), otherwise
                // Success(item).
                val success = if (json != null) ApiSuccess(item!!, json) else Success(item!!)
                try {
                    continuation.resume(success)
                } catch (e: Exception) {
                    this@acceptGinaConsent.log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                        e,
                        true
                    )
                }
            }
        }, false)

        // Cancelling the waiting coroutine also cancels the pending socket request through the
        // handle returned above; a callback arriving after cancellation resumes a cancelled
        // continuation, which ignores the value.
        continuation.invokeOnCancellation {
            cancellable.cancel()
        }
    }
}

/**
 * Same request and resume flow as acceptGinaConsent, with message_type accept_member_terms; the
 * version string is sent unchanged as info.version.
 */
suspend fun API.acceptMemberTerms(version: String): Outcome<Empty> {
    val body = JSONObject()
    try {
        body.put("message_type", "accept_member_terms")
        body.put("info", JSONObject().apply {
            put("version", version)
        })
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Failed acceptMemberTerms", e)
        return Failure(
            "Error building JSON in acceptMemberTerms: ${e.message}",
            throwable = e
        )
    }

    // Both callbacks end in exactly one resume attempt, and the catch keeps a duplicate or late
    // resume from throwing back into the socket callback.
    return suspendCancellableCoroutine<Outcome<Empty>> { continuation ->
        val cancellable = sendAndReceiveDataCancellable(body, null, true, object : RequestCallback<Empty>(true) {
            var jsonResponse: JSONObject? = null

            override fun onFailure(message: String?) {
                val failure = Failure(message ?: "")
                try {
                    continuation.resume(failure)
                } catch (e: Exception) {
                    this@acceptMemberTerms.log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                        e,
                        true
                    )
                }
            }

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject

                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            // Wraps the Empty item, together with the raw response when onJsonSuccess stored it,
            // so callers can still read fields of the reply even though the typed item carries
            // none.
            override fun onSuccess(item: Empty?) {
                val json = jsonResponse
                val success = if (json != null) ApiSuccess(item!!, json) else Success(item!!)
                try {
                    continuation.resume(success)
                } catch (e: Exception) {
                    this@acceptMemberTerms.log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                        e,
                        true
                    )
                }
            }
        }, false)

        continuation.invokeOnCancellation {
            cancellable.cancel()
        }
    }
}

/**
 * Fetches the user config; the body contains only message_type and no info object, so the only
 * build step that can fail is a single put.
 */
suspend fun API.getUserConfig(): Outcome<UserConfig> {
    val body = JSONObject()
    try {
        body.put("message_type", "get_user_config")
    } catch (ex: JSONException) {
        CoreLogger.e(TAG,"Error building JSON in getUserConfig. ", ex)
        return Failure("Error building JSON in getUserConfig. ", throwable = ex)
    }

    return suspendCancellableCoroutine<Outcome<UserConfig>> { continuation ->
        val socketCancellable = sendAndReceiveDataCancellable(body, null, true, object : RequestCallback<UserConfig>(true) {
            var jsonResponse: JSONObject? = null

            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, log: Logger) {
                jsonResponse = jsonObject

                super.onJsonSuccess(jsonAdapter, jsonObject, log)
            }

            // The handlers are declared in a different order than in the other functions; the
            // order of declaration has no effect on which one runs.
            override fun onSuccess(item: UserConfig?) {
                val json = jsonResponse
                val success = if (json != null) ApiSuccess(item!!, json) else Success(item!!)
                try {
                    continuation.resume(success)
                } catch (e: Exception) {
                    this@getUserConfig.log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                        e,
                        true
                    )
                }
            }

            override fun onFailure(message: String?) {
                val failure = Failure(message ?: "")
                try {
                    continuation.resume(failure)
                } catch (e: Exception) {
                    this@getUserConfig.log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                        e,
                        true
                    )
                }
            }
        }, false)

        // Kept in step with the other functions: cancelling the coroutine cancels
        // socketCancellable, so an abandoned config fetch does not keep its request pending.
        continuation.invokeOnCancellation {
            socketCancellable.cancel()
        }
    }
}

/**
 * Requests the user profile with info.version set to the integer 2 rather than a string, and the
 * coroutine resumes with the parsed UserJson as Success or ApiSuccess.
 */
suspend fun API.getUserProfile(): Outcome<UserJson> {
    val body = JSONObject()
    try {
        body.put("message_type", "get_user_profile")
        body.put("info", JSONObject().apply {
            put("version", 2)
        })
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in getUserProfile", e)
        return Failure(
            "Error building JSON in getUserProfile: ${e.message}",
            throwable = e
        )
    }

    return suspendCancellableCoroutine<Outcome<UserJson>> { continuation ->
        val cancellable = sendAndReceiveDataCancellable(body, null, true, object : RequestCallback<UserJson>(true) {
            var jsonResponse: JSONObject? = null

            override fun onFailure(message: String?) {
                val failure = Failure(message ?: "")
                try {
                    continuation.resume(failure)
                } catch (e: Exception) {
                    this@getUserProfile.log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                        e,
                        true
                    )
                }
            }

            // Storing the reply here is what lets onSuccess return ApiSuccess, so fields of the
            // profile reply that UserJson does not map can still be reached through the raw JSON.
            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject

                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(item: UserJson?) {
                val json = jsonResponse
                val success = if (json != null) ApiSuccess(item!!, json) else Success(item!!)
                try {
                    continuation.resume(success)
                } catch (e: Exception) {
                    this@getUserProfile.log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                        e,
                        true
                    )
                }
            }
        }, false)

        continuation.invokeOnCancellation {
            cancellable.cancel()
        }
    }
}

/**
 * Uses a callback instead of suspending: it sends set_user_profile with only the marketing flag
 * and, when given, the access token; for true with no token, info is
 * {"opted_into_marketing_communications":true}.
 */
fun API.setOptedIntoMarketing(
    optedIntoMarketing: Boolean,
    accessToken: String? = null,
    callback: RequestCallback<Empty>
) {
    val body = JSONObject()
    try {
        body.put("message_type", "set_user_profile")
        body.put("info", JSONObject().apply {
            put("opted_into_marketing_communications", optedIntoMarketing)
            // The access_token key is left out entirely when accessToken is null, not sent as a
            // null value.
            accessToken?.let { put("access_token", it) }
        })
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in setOptedIntoMarketing", e)
        // A build failure is reported through the caller's callback synchronously, before this
        // function returns, and the return stops the request from being sent.
        callback.onFailure("Error building JSON in setOptedIntoMarketing: ${e.message}")
        return
    }

    // The caller's callback receives the outcome directly; no cancellation handle is kept, so the
    // request cannot be cancelled from here.
    sendAndReceiveData(body, callback = callback)
}

/**
 * Sends set_post_ftux with info.ftux_complete set to the given flag and returns an Outcome<Empty>
 * through the same suspend and resume flow as the other functions.
 */
suspend fun API.setPostFTUXComplete(ftuxComplete: Boolean): Outcome<Empty> {
    val body = JSONObject()
    try {
        body.put("message_type", "set_post_ftux")
        body.put("info", JSONObject().apply {
            put("ftux_complete", ftuxComplete)
        })
    } catch (e: JSONException) {
        CoreLogger.e(TAG,"Error building JSON in setPostFTUXComplete", e)
        return Failure(
            "Error building JSON in setPostFTUXComplete: ${e.message}",
            throwable = e
        )
    }

    return suspendCancellableCoroutine<Outcome<Empty>> { continuation ->
        val cancellable =
            sendAndReceiveDataCancellable(
                body,
                null,
                true,
                object : RequestCallback<Empty>(true) {
                    // Holds the raw reply for onSuccess, as in the other suspending calls.
                    var jsonResponse: JSONObject? = null

                    override fun onFailure(message: String?) {
                        val failure = Failure(message ?: "")
                        try {
                            continuation.resume(failure)
                        } catch (e: Exception) {
                            this@setPostFTUXComplete.log.e(
                                "API",
                                "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                                e,
                                true
                            )
                        }
                    }

                    override fun onJsonSuccess(
                        jsonAdapter: JsonAdapter,
                        jsonObject: JSONObject,
                        logger: Logger
                    ) {
                        jsonResponse = jsonObject

                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(item: Empty?) {
                        val json = jsonResponse
                        val success = if (json != null) ApiSuccess(item!!, json) else Success(item!!)
                        try {
                            continuation.resume(success)
                        } catch (e: Exception) {
                            this@setPostFTUXComplete.log.e(
                                "API",
                                "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                                e,
                                true
                            )
                        }
                    }
                },
                false
            )

        // Cancelling the caller's coroutine cancels the socket request through the handle returned
        // by sendAndReceiveDataCancellable.
        continuation.invokeOnCancellation {
            cancellable.cancel()
        }
    }
}

/**
 * Sends set_post_ftux with a single caller-chosen key in info, for example stepKey "intro" with
 * isSeen true gives info {"intro":true}; it shares message_type with setPostFTUXComplete, but the
 * info key differs.
 */
suspend fun API.setPostFTUXCompletedStep(stepKey: String, isSeen: Boolean): Outcome<Empty> {
    val body = JSONObject()
    try {
        body.put("message_type", "set_post_ftux")
        body.put("info", JSONObject().apply {
            // stepKey is used as given, so the caller is responsible for passing a key the request
            // accepts; each call sets exactly one key.
            put(stepKey, isSeen)
        })
    } catch (e: JSONException) {
        CoreLogger.e(TAG,"Error building JSON in setPostFTUXCompletedStep", e)
        return Failure(
            "Error building JSON in setPostFTUXCompletedStep: ${e.message}",
            throwable = e
        )
    }

    return suspendCancellableCoroutine<Outcome<Empty>> { continuation ->
        val cancellable = sendAndReceiveDataCancellable(
            body,
            null,
            true,
            object : RequestCallback<Empty>(true) {
                var jsonResponse: JSONObject? = null

                override fun onFailure(message: String?) {
                    val failure = Failure(message ?: "")
                    try {
                        continuation.resume(failure)
                    } catch (e: Exception) {
                        this@setPostFTUXCompletedStep.log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                            e,
                            true
                        )
                    }
                }

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    jsonObject: JSONObject,
                    logger: Logger
                ) {
                    jsonResponse = jsonObject

                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                // Like the other Empty results, success carries no data beyond the optional raw
                // JSON attached as ApiSuccess.
                override fun onSuccess(item: Empty?) {
                    val json = jsonResponse
                    val success = if (json != null) ApiSuccess(item!!, json) else Success(item!!)
                    try {
                        continuation.resume(success)
                    } catch (e: Exception) {
                        this@setPostFTUXCompletedStep.log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                            e,
                            true
                        )
                    }
                }
            },
            false
        )

        continuation.invokeOnCancellation {
            cancellable.cancel()
        }
    }
}

/**
 * Sends set_user_profile whose info is built from the given User by toSetProfileJSONObject, with
 * access_token added when it is non-null; a JSONException thrown while converting the User lands
 * in the same catch and returns a Failure.
 */
suspend fun API.setUserProfile(
    userBuilder: User,
    accessToken: String? = null
): Outcome<Empty> {
    val body = JSONObject()
    try {
        body.put("message_type", "set_user_profile")
        // apply changes the object returned by toSetProfileJSONObject before it is stored under
        // info; JSONObject.put replaces any existing access_token entry with the given token.
        body.put("info", userBuilder.toSetProfileJSONObject().apply {
            accessToken?.let { put("access_token", it) }
        })
    } catch (e: JSONException) {
        CoreLogger.e(TAG, "Error building JSON in setUserProfile", e)
        return Failure(
            "Error building JSON in setUserProfile: ${e.message}",
            throwable = e
        )
    }

    return suspendCancellableCoroutine<Outcome<Empty>> { continuation ->
        val cancellable = sendAndReceiveDataCancellable(
            body,
            null,
            true,
            object : RequestCallback<Empty>(true) {
                var jsonResponse: JSONObject? = null

                override fun onFailure(message: String?) {
                    val failure = Failure(message ?: "")
                    try {
                        continuation.resume(failure)
                    } catch (e: Exception) {
                        this@setUserProfile.log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                            e,
                            true
                        )
                    }
                }

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    jsonObject: JSONObject,
                    logger: Logger
                ) {
                    jsonResponse = jsonObject

                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(item: Empty?) {
                    val json = jsonResponse
                    // The raw reply is attached when onJsonSuccess stored it, so callers can read
                    // the server's response even though the typed result is Empty.
                    val success = if (json != null) ApiSuccess(item!!, json) else Success(item!!)
                    try {
                        continuation.resume(success)
                    } catch (e: Exception) {
                        this@setUserProfile.log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${body.optString("message_type")}",
                            e,
                            true
                        )
                    }
                }
            },
            false
        )

        // Cancellation is propagated to the socket request, matching the other suspending
        // functions in this file.
        continuation.invokeOnCancellation {
            cancellable.cancel()
        }
    }
}
