/*
 * Turns three socket requests (reward levels, the League balance and a points redemption) into
 * flows that each emit a single Outcome and then complete. Each method builds a request object,
 * turns it into JSON with api.jsonAdapter, wraps that in a socket message, and sends it from
 * inside a callbackFlow. The anonymous RequestCallback saves the raw JSON in onJsonSuccess, and
 * onSuccess later reads it back. Either callback then closes the channel. An exception while
 * wrapping the message becomes a flow that emits one Failure.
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
import life.league.rewards.achievements.data.model.LeagueBalanceResponse
import life.league.rewards.achievements.data.model.RewardsLevelsResponse

import org.json.JSONObject

class RedeemRewardsAPI(private val api: API) {

    /**
     * Cold flow: the request is sent again for each collector, and nothing goes out until
     * collection starts.
     */
    fun fetchRewardLevels(): Flow<Outcome<RewardsLevelsResponse>> {
        val request: MessageRequest = RedeemRewardsApiInterface.GetRewardLevels()
        val messageType = request.messageType
        // This call is outside the try, so an exception from toJSONObject reaches the caller
        // directly and is not turned into a Failure flow.
        val json = api.jsonAdapter.toJSONObject(request.javaClass, request)
        return try {
            val message = MessageUtil.createSocketMessage(messageType, json)
            // The try only covers creating the flow. This block runs later, when the flow is
            // collected, so an exception thrown inside it goes to the collector and not to the
            // catch below.
            callbackFlow<Outcome<RewardsLevelsResponse>> {
                api.sendAndReceiveData(message, null, true, object : RequestCallback<RewardsLevelsResponse>(true) {
                    // Raw reply, kept so a success can carry it along
                    var jsonResponse: JSONObject? = null

                    override fun onFailure(s: String?) {
                        // A null error text becomes an empty message. trySend does not suspend,
                        // and its result is dropped, so a send on a closed channel is silently
                        // lost. close() then ends collection after this one item.
                        trySend(Failure(s ?: "")).isSuccess
                        close()
                    }

                    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                        jsonResponse = jsonObject
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(result: RewardsLevelsResponse?) {
                        val response = jsonResponse
                        // ApiSuccess, which carries the raw JSON, is used only if onJsonSuccess
                        // stored a reply first; otherwise this sends a plain Success. A null
                        // result makes the non-null cast throw.
                        trySend(if (response != null) ApiSuccess(result as RewardsLevelsResponse, response) else Success(result as RewardsLevelsResponse)).isSuccess
                        close()
                    }
                })
                // Keeps the producer alive until a callback closes the channel. If the collector
                // leaves first, the producer scope is cancelled.
                awaitClose()
            }
        } catch (e: Exception) {
            // Logged under the message type, so the log shows which request could not be built.
            api.log.e("API", "Failed $messageType", e)
            // A fallback flow emits one Failure carrying the thrown exception, so collectors
            // handle build errors the same way as server failures.
            flow { emit(Failure("Failed $messageType: ${e.message}", throwable = e)) }
        }
    }

    /**
     * Same send, callback and close pattern as fetchRewardLevels, but it parses the reply as
     * LeagueBalanceResponse.
     */
    fun getLeagueBalance(): Flow<Outcome<LeagueBalanceResponse>> {
        val request: MessageRequest = RedeemRewardsApiInterface.GetLeagueBalance()
        val messageType = request.messageType
        val json = api.jsonAdapter.toJSONObject(request.javaClass, request)
        return try {
            val message = MessageUtil.createSocketMessage(messageType, json)
            callbackFlow<Outcome<LeagueBalanceResponse>> {
                api.sendAndReceiveData(message, null, true, object : RequestCallback<LeagueBalanceResponse>(true) {
                    // Raw reply, kept so a success can carry it along
                    var jsonResponse: JSONObject? = null

                    override fun onFailure(s: String?) {
                        trySend(Failure(s ?: "")).isSuccess
                        close()
                    }

                    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                        jsonResponse = jsonObject
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(result: LeagueBalanceResponse?) {
                        val response = jsonResponse
                        trySend(if (response != null) ApiSuccess(result as LeagueBalanceResponse, response) else Success(result as LeagueBalanceResponse)).isSuccess
                        close()
                    }
                })
                // No cleanup block is given, so cancelling the collector does not cancel the
                // socket request. A late callback's trySend simply fails.
                awaitClose()
            }
        } catch (e: Exception) {
            api.log.e("API", "Failed $messageType", e)
            flow { emit(Failure("Failed $messageType: ${e.message}", throwable = e)) }
        }
    }

    /**
     * No check is done on points here, so zero or negative values go into the request as given.
     * The reply is parsed as the updated balance.
     */
    fun redeemRewards(points: Long): Flow<Outcome<LeagueBalanceResponse>> {
        val request: MessageRequest = RedeemRewardsApiInterface.RedeemLeaguePoints(points)
        val messageType = request.messageType
        val json = api.jsonAdapter.toJSONObject(request.javaClass, request)
        return try {
            val message = MessageUtil.createSocketMessage(messageType, json)
            callbackFlow<Outcome<LeagueBalanceResponse>> {
                api.sendAndReceiveData(message, null, true, object : RequestCallback<LeagueBalanceResponse>(true) {
                    // Raw reply, kept so a success can carry it along
                    var jsonResponse: JSONObject? = null

                    override fun onFailure(s: String?) {
                        trySend(Failure(s ?: "")).isSuccess
                        close()
                    }

                    override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                        jsonResponse = jsonObject
                        super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                    }

                    override fun onSuccess(result: LeagueBalanceResponse?) {
                        val response = jsonResponse
                        // Here too, ApiSuccess is sent only when the raw JSON was captured first.
                        trySend(if (response != null) ApiSuccess(result as LeagueBalanceResponse, response) else Success(result as LeagueBalanceResponse)).isSuccess
                        close()
                    }
                })
                awaitClose()
            }
        } catch (e: Exception) {
            api.log.e("API", "Failed $messageType", e)
            flow { emit(Failure("Failed $messageType: ${e.message}", throwable = e)) }
        }
    }
}
