/*
 * Serves the health profile from a local Room cache and the API, and sends health profile answers
 * to the API. A read emits any cached profile first, then fetches, stores and emits the fresh one.
 * A successful answer clears the cached profile, so the next read emits nothing until the fetch
 * returns.
 */
package life.league.health.repository

import kotlinx.coroutines.flow.flow
import life.league.core.cache.RoomCache
import life.league.health.api.completeHealthProfileQuestion as apiCompleteHealthProfileQuestion
import life.league.health.api.getHealthProfile as apiGetHealthProfile
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Answers
import life.league.health.model.profile.CompleteQuestionResponse
import life.league.health.model.profile.HealthProfile
import life.league.health.repository.database.dao.HealthProfileDao
import life.league.health.repository.database.table.HealthProfileTable
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger
import org.json.JSONObject

class HealthProfileRepository(private val cache: RoomCache, private val api: API) {

    /**
     * If getDao returns null, deleteAll is skipped and the cached row stays.
     */
    private fun deleteHealthProfile() =
        (cache.getDao(HealthProfileTable::class.java) as HealthProfileDao?)?.deleteAll()

    /**
     * On success the cached profile is cleared and the caller receives only the parsed response.
     * On failure the caller receives the error text, and the failure is logged.
     */
    internal fun completeHealthProfileQuestion(
        questionId: String,
        moduleId: String?,
        answers: Answers,
        campaignId: String,
        activityId: String,
        callback: RequestCallback<CompleteQuestionResponse>
    ) {
        api.apiCompleteHealthProfileQuestion(
            questionId = questionId,
            moduleId = moduleId,
            answers = answers,
            campaignId = campaignId,
            activityId = activityId,
            callback = object : RequestCallback<CompleteQuestionResponse>(false) {
                // Filled by onJsonSuccess so that onSuccess can pair the raw JSON with the parsed
                // response. It stays null if onSuccess runs without onJsonSuccess.
                var jsonResponse: JSONObject? = null

                override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                    // This is stored before delegating to super, so it is already set if super
                    // goes on to call onSuccess.
                    jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(response: CompleteQuestionResponse?) {
                    // The response is wrapped in ApiSuccess when raw JSON was seen, otherwise in
                    // Success. Either way only outcome.response reaches the caller.
                    val outcome = (jsonResponse?.let { ApiSuccess(response, it) }
                        ?: Success(response))
                    // Clearing the cache here stops the next getHealthProfile from emitting the
                    // profile that existed before this answer.
                    deleteHealthProfile()
                    callback.onSuccess(outcome.response)
                }

                override fun onFailure(errorMessage: String?) {
                    val failure = Failure(errorMessage.orEmpty())
                    callback.onFailure(failure.errorResponse)
                    // This is logged after the caller is notified. A null moduleId is logged as an
                    // empty string.
                    HealthProfileLogger.e(
                        TAG,
                        "Complete health profile question api failed: ${failure.errorResponse}",
                        failure.throwable,
                        mapOf(
                            "message_type" to "complete_health_profile_question",
                            "moduleId" to (moduleId ?: ""),
                            "questionId" to questionId,
                            "campaignId" to campaignId
                        )
                    )
                }
            })
    }

    /**
     * This is a cold flow, so each collection reads the cache and calls the API again. A collector
     * gets zero or one cached emission, then the network result.
     */
    internal fun getHealthProfile() = flow<Outcome<HealthProfile>> {
        (cache.getDao(HealthProfileTable::class.java) as HealthProfileDao?)?.table?.healthProfile?.let {  emit(Success(it)) }

        api.apiGetHealthProfile().apply {
            when (this) {
                is Success -> {
                    val table = HealthProfileTable(response.healthProfile)
                    // The table is written before emitting, so the cache is never older than what
                    // collectors have seen.
                    cache.insertOrUpdate(table)
                    emit(Success(response.healthProfile))
                }
                is Failure -> {
                    // For example, an error response of "timeout" becomes "Error getting health
                    // profile timeout".
                    val errorMsg = "Error getting health profile $errorResponse"
                    emit(Failure(errorMsg))

                    HealthProfileLogger.e(
                        TAG, errorMsg, null,
                        mapOf("message_type" to "get_health_profile")
                    )
                }
            }
        }
    }

    private companion object {
        private const val TAG = "HealthProfileRepository"
    }
}
