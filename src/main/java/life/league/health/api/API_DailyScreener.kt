/*
 * Builds daily screener socket requests for a module (retaking the health assessment, setting a
 * return-to-work date or status, recording consent to share, and submitting the fast-track) and
 * hands each one to sendAndReceiveData with the caller's callback. Every function builds the same
 * envelope: a "message_type" string plus an "info" object holding "module_id" and that call's own
 * fields. An exception while building the JSON is logged under TAG and passed to
 * callback.onFailure with the exception message.
 */
package life.league.health.api

import java.util.Date
import life.league.core.util.DateUtils
import life.league.health.logger.HealthProfileLogger
import life.league.networking.callback.Empty
import life.league.networking.callback.RequestCallback
import life.league.networking.socket.API
import life.league.networking.socket.actions.sendAndReceiveData
import org.json.JSONObject

private const val TAG = "API_DailyScreener"

fun API.retakeHealthAssessment(moduleId: String, callback: RequestCallback<Empty>) {
    val json = JSONObject()
    try {
        json.put("message_type", "retake_health_assessment")
        // The first apply fills the inner object, and the second attaches that same object under
        // "info". For moduleId "m1" the request is
        // {"message_type":"retake_health_assessment","info":{"module_id":"m1"}}.
        JSONObject().apply {
            put("module_id", moduleId)
        }.apply {
            json.put("info", this)
        }
    } catch (exception: Exception) {
        HealthProfileLogger.e(TAG, "Failed retakeHealthAssessment", exception)
        callback.onFailure(exception.message)
    }
    sendAndReceiveData(json, callback = callback)
}

fun API.setReturnToWorkDate(moduleId: String, date: Date, callback: RequestCallback<Empty>) {
    val json = JSONObject()
    try {
        json.put("message_type", "set_return_to_work_date")
        JSONObject().apply {
            // The date is sent as the string from DateUtils.getISO8601DateString, not as a numeric
            // timestamp.
            put("date", DateUtils.getISO8601DateString(date))
            put("module_id", moduleId)
        }.apply {
            json.put("info", this)
        }
    } catch (exception: Exception) {
        HealthProfileLogger.e(TAG, "Failed setReturnToWorkDate", exception)
        callback.onFailure(exception.message)
    }
    sendAndReceiveData(json, callback = callback)
}

fun API.setReturnToWorkStatus(
    moduleId: String,
    returningToWork: Boolean,
    callback: RequestCallback<Empty>
) {
    // Here the send sits inside the try, so a failure while building the JSON goes to onFailure
    // and skips sendAndReceiveData. The other functions in this file call it after the catch.
    try {
        val json = JSONObject().apply {
            put("message_type", "set_return_to_work_status")
            put("info", JSONObject().apply {
                put("module_id", moduleId)
                put("returning_to_work", returningToWork)
            })
        }

        sendAndReceiveData(json = json, callback = callback)
    } catch (exception: Exception) {
        HealthProfileLogger.e(TAG, "Failed setReturnToWorkStatus", exception)
        callback.onFailure(exception.message)
    }
}

fun API.setUserModuleConsent(moduleId: String, consent: Boolean, callback: RequestCallback<Empty>) {
    val json = JSONObject()
    try {
        json.put("message_type", "set_user_module_consent")
        JSONObject().apply {
            put("module_id", moduleId)
            // Consent is sent as a JSON boolean under "consent_to_share".
            // submitFastTrackForHealthProfileModule sends the same info fields under a different
            // message type.
            put("consent_to_share", consent)
        }.apply {
            json.put("info", this)
        }
    } catch (exception: Exception) {
        HealthProfileLogger.e(TAG, "Failed setUserModuleConsent", exception)
        callback.onFailure(exception.message)
    }
    sendAndReceiveData(json, callback = callback)
}

fun API.submitFastTrackForHealthProfileModule(
    moduleId: String,
    consent: Boolean,
    callback: RequestCallback<Empty>
) {
    val json = JSONObject()
    try {
        json.put("message_type", "submit_fast_track_health_profile_module")
        JSONObject().apply {
            put("module_id", moduleId)
            put("consent_to_share", consent)
        }.apply {
            json.put("info", this)
        }
    } catch (exception: Exception) {
        HealthProfileLogger.e(TAG, "Failed submitFastTrackForHealthProfileModule", exception)
        callback.onFailure(exception.message)
    }

    sendAndReceiveData(json, callback = callback)
}
