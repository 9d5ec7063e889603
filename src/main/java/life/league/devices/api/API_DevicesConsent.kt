/*
 * Each suspend extension on API builds a JSON request with a message_type and, for most calls, an
 * info payload, then sends it through sendAndReceiveDataCancellable and suspends until the request
 * callback resumes the coroutine with an Outcome. If building the request throws, a Failure is
 * returned at once and nothing is sent. A per-call callback object stores the raw response in
 * onJsonSuccess, and onSuccess then wraps it with the parsed data in ApiSuccess, or falls back to
 * plain Success when no raw JSON was seen. Cancelling the calling coroutine cancels the signal
 * returned by the send.
 */
package life.league.devices.api

import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.core.util.Log
import life.league.devices.model.DevicesConsent
import life.league.devices.model.DevicesConsentResponse
import life.league.devices.model.DisconnectResponse
import life.league.devicescontract.model.DeviceType
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescore.model.Devices
import life.league.devicescore.model.BelnovelUser
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveDataCancellable
import life.league.networking.utils.Logger
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * Tag for the file-level Log.e calls made when a request cannot be built; resume failures inside
 * callbacks use the callback's own log with the tag "API".
 */
private const val TAG = "LeagueAPI_WearableConsent"

/**
 * With a null type the request carries only message_type and no info object; otherwise it becomes
 * {"message_type":"set_wearables_consent","info":{"device_type":type.value}}.
 */
suspend fun API.setDevicesConsent(
    type: DeviceType? = null
): Outcome<DevicesConsent> {
    val jsonRequest = JSONObject()
    try {
        jsonRequest.put("message_type", "set_wearables_consent")
        if (type != null) {
            jsonRequest.put(
                "info", JSONObject().apply {
                    put("device_type", type.value)
                }
            )
        }
    } catch (e: Exception) {
        // Any exception thrown while filling the JSON ends the call here with a Failure, before a
        // suspension starts; a null exception message turns into the text "null" through
        // toString().
        Log.e(TAG, "Failed setWearableConsent", e, true)
        return Failure(e.message.toString(), e)
    }

    // The callback object is created inside this block, so its jsonResponse field belongs to this
    // one request and is never shared between calls.
    return suspendCancellableCoroutine { continuation ->
        val requestCallback = object : RequestCallback<DevicesConsent>(true) {
            // Stays null unless onJsonSuccess runs; onSuccess reads it to choose between
            // ApiSuccess and Success.
            var jsonResponse: JSONObject? = null
            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                // The raw object is stored before delegating to super, so it is already set if the
                // superclass goes on to deliver onSuccess during that call.
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(data: DevicesConsent?) {
                // Pairs the parsed data with the raw JSON when it was captured, so callers can
                // still read fields the model does not map.
                val apiSuccess = jsonResponse?.let { ApiSuccess(data as DevicesConsent, it) } ?: Success(data as DevicesConsent)
                try {
                    // Resuming a continuation a second time throws IllegalStateException; catching
                    // it here keeps the exception out of the networking callback and logs the
                    // request's message_type instead.
                    continuation.resume(apiSuccess)
                } catch (ex: Exception) {
                    log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonRequest.optString("message_type")}", ex, true)
                }
            }

            override fun onFailure(fail: String?) {
                try {
                    // A null failure text is passed on as an empty string, so the Failure always
                    // has a non-null message.
                    continuation.resume(Failure(fail ?: ""))
                } catch (ex: Exception) {
                    log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonRequest.optString("message_type")}", ex, true)

                }
            }
        }

        // The request is sent only after the callback exists, and the returned signal is what the
        // cancellation handler uses to stop it.
        val cancellationSignal = sendAndReceiveDataCancellable(jsonRequest, null, true, requestCallback, false)
        // If the coroutine was already cancelled when the handler is registered, kotlinx runs the
        // handler right away, so the request is cancelled in that case as well.
        continuation.invokeOnCancellation {
            cancellationSignal.cancel()
        }
    }
}

/**
 * Requests the BelnovelUser for the given data points.
 */
suspend fun API.getBelnovelUser(dataPoints: List<DevicesDataType>): Outcome<BelnovelUser> {
    val jsonRequest = JSONObject()
    try {
        // Sends get_belnovel_user with info.data_points holding each type's value.
        jsonRequest.put("message_type", "get_belnovel_user")
        jsonRequest.put(
            "info", JSONObject().apply {
                // The array keeps the list order and any duplicates; an empty list sends an empty
                // array rather than leaving out the key, e.g. two types give
                // "data_points":[first.value, second.value].
                put("data_points", JSONArray().apply {
                    dataPoints.forEach {
                        put(it.value)
                    }
                })
            }
        )
    } catch (e: Exception) {
        Log.e(TAG, "Failed getBelnovelUser", e)
        return Failure(e.message.toString(), e)
    }

    return suspendCancellableCoroutine { continuation ->
        val requestCallback = object : RequestCallback<BelnovelUser>(true) {
            var jsonResponse: JSONObject? = null
            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(data: BelnovelUser?) {
                // Same selection as in the consent call: ApiSuccess when raw JSON was captured,
                // otherwise Success with only the parsed BelnovelUser.
                val apiSuccess = jsonResponse?.let { ApiSuccess(data as BelnovelUser, it) } ?: Success(data as BelnovelUser)
                try {
                    continuation.resume(apiSuccess)
                } catch (ex: Exception) {
                    log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonRequest.optString("message_type")}", ex, true)
                }
            }

            override fun onFailure(fail: String?) {
                try {
                    continuation.resume(Failure(fail ?: ""))
                } catch (ex: Exception) {
                    log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonRequest.optString("message_type")}", ex, true)
                }
            }
        }

        val cancellationSignal = sendAndReceiveDataCancellable(jsonRequest, null, true, requestCallback, false)
        continuation.invokeOnCancellation {
            cancellationSignal.cancel()
        }
    }
}

suspend fun API.getDevices(): Outcome<Devices> {
    val jsonRequest = JSONObject()
    try {
        // get_devices needs no parameters, so no info object is added and the try can only fail on
        // the single put.
        jsonRequest.put("message_type", "get_devices")
    } catch (e: Exception) {
        Log.e(TAG, "Failed getDevices", e)
        return Failure(e.message.toString(), e)
    }

    return suspendCancellableCoroutine { continuation ->
        val requestCallback = object : RequestCallback<Devices>(true) {
            var jsonResponse: JSONObject? = null
            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(data: Devices?) {
                // The result is Devices; the outcome carries the raw response whenever
                // onJsonSuccess ran first.
                val apiSuccess = jsonResponse?.let { ApiSuccess(data as Devices, it) } ?: Success(data as Devices)
                try {
                    continuation.resume(apiSuccess)
                } catch (ex: Exception) {
                    log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonRequest.optString("message_type")}", ex, true)
                }
            }

            override fun onFailure(fail: String?) {
                try {
                    continuation.resume(Failure(fail ?: ""))
                } catch (ex: Exception) {
                    log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonRequest.optString("message_type")}", ex, true)
                }
            }
        }

        val cancellationSignal = sendAndReceiveDataCancellable(jsonRequest, null, true, requestCallback, false)
        continuation.invokeOnCancellation {
            cancellationSignal.cancel()
        }
    }
}

suspend fun API.disconnectDevice(type: DeviceType): Outcome<DisconnectResponse> {
    // The device is sent by its enum constant name in lower case, not by its value, e.g. a
    // constant named FOO_BAR becomes "foo_bar", always in a one-element array.
    val devices = JSONArray().apply {
        put(type.name.lowercase())
    }
    val jsonRequest = JSONObject()
    try {
        jsonRequest.put("message_type", "disconnect_wearable_device")
        jsonRequest.put(
            "info", JSONObject().apply {
                // The request looks like
                // {"message_type":"disconnect_wearable_device","info":{"devices":["foo_bar"]}}.
                put("devices", devices)
            }
        )
    } catch (e: Exception) {
        Log.e(TAG, "Failed disconnectDevice", e, true)
        return Failure(e.message.toString(), e)
    }

    return suspendCancellableCoroutine { continuation ->
        val requestCallback = object : RequestCallback<DisconnectResponse>(true) {
            var jsonResponse: JSONObject? = null
            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(data: DisconnectResponse?) {
                // DisconnectResponse is wrapped the same way as the other calls' results.
                val apiSuccess = jsonResponse?.let { ApiSuccess(data as DisconnectResponse, it) } ?: Success(data as DisconnectResponse)
                try {
                    continuation.resume(apiSuccess)
                } catch (ex: Exception) {
                    log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonRequest.optString("message_type")}", ex, true)
                }
            }

            override fun onFailure(fail: String?) {
                try {
                    continuation.resume(Failure(fail ?: ""))
                } catch (ex: Exception) {
                    log.e("API", "API.sendAndReceiveData unable to resume continuation. RequestType: ${jsonRequest.optString("message_type")}", ex, true)
                }
            }
        }

        val cancellationSignal = sendAndReceiveDataCancellable(jsonRequest, null, true, requestCallback, false)
        continuation.invokeOnCancellation {
            cancellationSignal.cancel()
        }
    }
}

/**
 * Builds the same data_points array as getBelnovelUser, under a different message type.
 */
suspend fun API.getDevicesConsentForDataPoints(dataPoints: List<DevicesDataType>): Outcome<DevicesConsentResponse> {
    val jsonRequest = JSONObject()
    try {
        // Only the message_type and the result type DevicesConsentResponse differ from
        // getBelnovelUser.
        jsonRequest.put("message_type", "get_wearables_consent_for_data_points")
        jsonRequest.put(
            "info", JSONObject().apply {
                put("data_points", JSONArray().apply {
                    dataPoints.forEach {
                        put(it.value)
                    }
                })
            }
        )
    } catch (e: Exception) {
        Log.e(TAG, "Unable to get wearable consent for data points", e, true)
        return Failure(e.message.toString(), e)
    }

    return suspendCancellableCoroutine { continuation ->
        val requestCallback = object : RequestCallback<DevicesConsentResponse>(true) {
            var jsonResponse: JSONObject? = null
            override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                jsonResponse = jsonObject
                super.onJsonSuccess(jsonAdapter, jsonObject, logger)
            }

            override fun onSuccess(data: DevicesConsentResponse?) {
                // A response that reached onJsonSuccess yields ApiSuccess with the
                // DevicesConsentResponse and its raw object.
                val apiSuccess = jsonResponse?.let { ApiSuccess(data as DevicesConsentResponse, it) } ?: Success(data as DevicesConsentResponse)
                try {
                    continuation.resume(apiSuccess)
                } catch (ex: Exception) {
                    log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${
                            jsonRequest.optString(
                                "message_type"
                            )
                        }", ex, true
                    )
                }
            }

            override fun onFailure(fail: String?) {
                try {
                    // As in the other calls, a failure is reported as a value and not thrown, so
                    // callers check for Failure rather than catching exceptions.
                    continuation.resume(Failure(fail ?: ""))
                } catch (ex: Exception) {
                    log.e(
                        "API",
                        "API.sendAndReceiveData unable to resume continuation. RequestType: ${
                            jsonRequest.optString(
                                "message_type"
                            )
                        }", ex, true
                    )
                }
            }
        }

        // The arguments match every other call in the file, so only the request body differs
        // between these endpoints.
        val cancellationSignal = sendAndReceiveDataCancellable(
            jsonRequest, null, true, requestCallback, false
        )
        // Ties coroutine cancellation to this request's signal only; other requests in flight are
        // untouched.
        continuation.invokeOnCancellation {
            cancellationSignal.cancel()
        }
    }
}
