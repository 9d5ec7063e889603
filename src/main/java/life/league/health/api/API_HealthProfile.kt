/*
 * Sends health profile requests over the socket API: answering a question, exiting an assessment,
 * loading the profile, a module or a solution category, and marking module onboarding complete.
 * Each one builds a JSON envelope with "message_type" and an "info" object, then logs any build
 * failure under TAG and reports it to the caller. The callback-based functions pass their
 * RequestCallback to sendAndReceiveData. getHealthProfile instead suspends, wraps its own callback
 * around sendAndReceiveDataCancellable and returns an Outcome, and it cancels the socket task when
 * the coroutine is cancelled.
 */
package life.league.health.api

import kotlinx.coroutines.suspendCancellableCoroutine
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Answers
import life.league.health.model.profile.CompleteQuestionResponse
import life.league.health.model.profile.HealthProfileResponse
import life.league.health.model.profile.HealthSolutionCategory
import life.league.health.model.profile.Module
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
import org.json.JSONObject

private const val TAG = "LeagueAPI_HealthProfile"

//type complete_health_profile_question
fun API.completeHealthProfileQuestion(
    questionId: String,
    moduleId: String? = null,
    answers: Answers,
    campaignId: String? = null,
    activityId: String? = null,
    callback: RequestCallback<CompleteQuestionResponse>

) {
    val json = JSONObject()
    try {
        json.put("message_type", "complete_health_profile_question")

        JSONObject().apply {
            put("question_id", questionId)
            // Optional ids are added only when present. moduleId is skipped when null or "", but
            // campaignId and activityId are also skipped when blank. So a campaignId of "  " is
            // dropped, while a moduleId of "  " is still sent.
            if (!moduleId.isNullOrEmpty()) {
                put("module_id", moduleId)
            }

            // Answers are serialized through the API's jsonAdapter into a nested object under
            // "answers".
            put("answers", jsonAdapter.toJSONObject(Answers::class.java, answers))
            if (!campaignId.isNullOrBlank()) {
                put("campaign_id", campaignId)
            }
            if (!activityId.isNullOrBlank()) {
                put("activity_id", activityId)
            }
        }.apply {
            json.put("info", this)
        }
    } catch (exception: Exception) {
        HealthProfileLogger.e(TAG, "Failed completeHealthProfileQuestion", exception)
        callback.onFailure(exception.message)
        // Returning here means a request whose JSON could not be built is not sent.
        return
    }
    sendAndReceiveData(json, callback = callback)
}

fun API.exitAssessment(moduleId: String, callback: RequestCallback<Empty>) {
    val json = JSONObject()
    try {
        json.put("message_type", "exit_assessment")

        JSONObject().apply {
            put("module_id", moduleId)
        }.apply {
            json.put("info", this)
        }
    } catch (exception: Exception) {
        HealthProfileLogger.e(TAG, "Failed exitAssessment", exception)
        callback.onFailure(exception.message)
    }
    sendAndReceiveData(json, callback = callback)
}

/**
 * If building the JSON fails, this returns a Failure carrying the exception message instead of
 * calling a callback. Otherwise it suspends until a method of the anonymous callback below resumes
 * the continuation.
 */
suspend fun API.getHealthProfile(): Outcome<HealthProfileResponse> {
    val json = JSONObject()
    try {
        json.put("message_type", "get_health_profile")

        JSONObject().apply {
            // Asks for version 2 of the profile payload.
            put("version", 2)
        }.apply {
            json.put("info", this)
        }
    } catch (exception: Exception) {
        HealthProfileLogger.e(TAG, "Failed getHealthProfile", exception)
        return Failure(exception.message.toString(), exception = exception)
    }
    return suspendCancellableCoroutine { continuation ->
        val task = sendAndReceiveDataCancellable(
            json,
            null,
            true,
            object : RequestCallback<HealthProfileResponse>(true) {
                // Holds the raw response object so that onSuccess can return it alongside the
                // parsed model.
                var jsonResponse: JSONObject? = null

                override fun onFailure(message: String?) {
                    // A null failure message becomes "" in the Failure outcome.
                    val outcome = Failure(message.orEmpty())
                    try {
                        // Resuming is wrapped in try because resuming a continuation that was
                        // already resumed throws. Such an error is logged with the request's
                        // message_type and does not propagate into the socket callback.
                        continuation.resumeWith(Result.success(outcome))
                    } catch (e: Exception) {
                        this@getHealthProfile.log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}",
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
                    // The raw JSON is stored before delegating to the base implementation, so it
                    // is already set if onSuccess runs afterwards.
                    jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(response: HealthProfileResponse?) {
                    // If jsonResponse was captured, the result is an ApiSuccess holding both the
                    // model and the raw JSON. If onJsonSuccess never ran, it falls back to a plain
                    // Success. Both branches assert that response is non-null.
                    val outcome =
                        jsonResponse?.let { jsonObject ->
                            ApiSuccess(
                                response = response!!,
                                jsonResponse = jsonObject
                            )
                        } ?: Success(response!!)
                    try {
                        continuation.resumeWith(Result.success(outcome))
                    } catch (e: Exception) {
                        this@getHealthProfile.log.e(
                            "API",
                            "API.sendAndReceiveData unable to resume continuation. RequestType: ${json.optString("message_type")}",
                            e,
                            true
                        )
                    }
                }
            },
            false
        )

        // Ties the socket task to the coroutine: cancelling the suspended caller cancels the task.
        continuation.invokeOnCancellation { task.cancel() }
    }
}

//type get_health_profile_module
fun API.getHealthProfileModule(
    id: String,
    callback: RequestCallback<Module>
) {
    val json = JSONObject()
    try {
        json.put("message_type", "get_health_profile_module")

        JSONObject().apply {
            // This request keys the module by "id", not the "module_id" used by the other calls.
            put("id", id)
        }.apply {
            json.put("info", this)
        }
    } catch (exception: Exception) {
        HealthProfileLogger.e(TAG, "Failed getHealthProfileModule", exception)
        callback.onFailure(exception.message)
    }
    sendAndReceiveData(json, callback = callback)
}

//type get_health_solution_category
fun API.getHealthSolutionCategory(
    slug: String,
    callback: RequestCallback<HealthSolutionCategory>
) {
    val json = JSONObject()
    try {
        json.put("message_type", "get_health_solution_category")

        JSONObject().apply {
            // The slug is sent under "url_slug".
            put("url_slug", slug)
        }.apply {
            json.put("info", this)
        }
    } catch (exception: Exception) {
        HealthProfileLogger.e(TAG, "Failed getHealthSolutionCategory", exception)
        callback.onFailure(exception.message)
    }
    sendAndReceiveData(json, callback = callback)
}

//set_health_profile_module_onboarding_complete
fun API.setHealthProfileModuleOnboardingComplete(moduleId: String, callback: RequestCallback<Empty>) {
    val json = JSONObject()
    try {
        json.put("message_type", "set_health_profile_module_onboarding_complete")

        JSONObject().apply {
            put("module_id", moduleId)
        }.apply {
            json.put("info", this)
        }
    } catch (exception: Exception) {
        HealthProfileLogger.e(TAG, "Failed getHealthProfileModule", exception)
        callback.onFailure(exception.message)
    }
    sendAndReceiveData(json, callback = callback)
}
