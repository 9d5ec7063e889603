/*
 * Wraps an injected socket API client so that each achievements request is returned as a Kotlin
 * Flow of Outcome values. Each public method builds a request object and passes it to the private
 * send helper, always requiring authentication. The helper serializes the request to JSON and
 * wraps it in a socket message. It then turns the callback-based reply into a flow that emits one
 * outcome and closes. If building the message throws, a one-item flow carrying a Failure is
 * returned instead.
 */
package life.league.rewards.achievements.data.api

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.MessageRequest
import life.league.networking.socket.MessageUtil
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.utils.Logger
import life.league.rewards.achievements.data.model.AchievementCompletionResponse
import life.league.rewards.achievements.data.model.MilestoneTrackerResponse
import life.league.rewards.achievements.data.model.RecentAchievementsResponse
import org.json.JSONObject

/**
 * The public calls differ only in the request class and in the response type T that the callback
 * decodes into.
 */
class AchievementsAPI(
    private val api: API
) {

    /**
     * Fetch achievement info on completion.
     */
    fun fetchAchievementInfoOnCompletion(): Flow<Outcome<AchievementCompletionResponse>> = with(api) {
        send(AchievementsApiInterface.FetchAchievementInfoOnCompletion(), true)
    }

    /**
     * Fetch milestone progress data for achievements.
     */
    fun fetchAchievementsProgress(): Flow<Outcome<MilestoneTrackerResponse>> = with(api) {
        send(AchievementsApiInterface.FetchAchievementsProgress(), true)
    }

    /**
     * Fetch all achievements.
     */
    fun fetchAllAchievements(): Flow<Outcome<AchievementCompletionResponse>> = with(api) {
        send(AchievementsApiInterface.FetchAllAchievements(), true)
    }

    /**
     * Fetch recently earned achievements info.
     */
    fun fetchRecentlyEarnedAchievements(): Flow<Outcome<RecentAchievementsResponse>> = with(api) {
        send(AchievementsApiInterface.FetchRecentlyEarnedAchievements(), true)
    }

    /**
     * Sends the request over the socket and emits the single response as a flow.
     * If the socket message cannot be built, the flow emits a [Failure] instead.
     */
    private inline fun <reified T> API.send(
        request: MessageRequest,
        requiresAuthentication: Boolean
    ): Flow<Outcome<T>> {
        val messageType = request.messageType
        // Uses the request's runtime class, so the concrete request's fields are serialized.
        val json = jsonAdapter.toJSONObject(request.javaClass, request)
        // callbackFlow is cold, so this try covers only building the message, not the send itself,
        // which runs on collection.
        return try {
            val message = MessageUtil.createSocketMessage(messageType, json)
            callbackFlow {
                sendAndReceiveData(message, null, requiresAuthentication, object : RequestCallback<T>(true) {
                    // Holds the raw JSON from onJsonSuccess so onSuccess can return it in an
                    // ApiSuccess; if it is still null, a plain Success is emitted.
                    var jsonResponse: JSONObject? = null

                    override fun onFailure(error: String?) {
                        // A null error becomes an empty message, and the result of trySend is
                        // ignored.
                        trySend(Failure(error ?: "")).isSuccess
                        close()
                    }

                    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                        jsonResponse = jsonObject
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(result: T?) {
                        val response = jsonResponse
                        trySend(if (response != null) ApiSuccess(result as T, response) else Success(result as T)).isSuccess
                        // Closing the channel after the single emission ends the flow and lets
                        // awaitClose return.
                        close()
                    }
                })
                // Keeps the producer suspended until a callback closes the channel; callbackFlow
                // requires this call, or the block throws when it ends.
                awaitClose()
            }
        } catch (e: Exception) {
            log.e("API", "Failed $messageType", e)
            flow {
                // The message combines the message type with the exception text, and the exception
                // is kept as the throwable.
                emit(Failure("Failed $messageType: ${e.message}", throwable = e))
            }
        }
    }

}
