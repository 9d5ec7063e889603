/*
 * Sends the user's marketing-email opt-in choice to the server and exposes the result as a
 * one-shot Flow of Outcome<Boolean>. invoke builds a callbackFlow whose Boolean callback is handed
 * to setMarketingEmailCheckbox, which wraps it in an Empty callback for setOptedIntoMarketing. On
 * success the inner callback reports the value that was sent, and the outer one emits it as
 * Success. On failure the error message is emitted as Failure. Either path closes the channel,
 * which ends awaitClose and completes the flow.
 */
package life.league.sharedcommon.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import life.league.core.api.setOptedIntoMarketing
import life.league.networking.callback.ApiSuccess
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.RequestCallback
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.utils.Logger

import org.json.JSONObject

class PostMarketingEmailCheckboxUseCase @Inject constructor(private val leagueApi: API) {

    private fun setMarketingEmailCheckbox(
        callback: RequestCallback<Boolean>,
        isChecked: Boolean
    ) {
        // The request answers with no data (Empty); the caller hears back the value it sent.
        val requestCallback = object: RequestCallback<Empty>() {
            private var jsonResponse: JSONObject? = null

            override fun onFailure(errorMessage: String?) {
                // A null error message becomes an empty string before it is passed to the caller's
                // callback.
                callback.onFailure(Failure(errorMessage.orEmpty()).errorResponse)
            }

            override fun onJsonSuccess(
                jsonAdapter: JsonAdapter,
                response: JSONObject,
                logger: Logger
            ) {
                // The raw JSON reply is stored before delegating to super, so it is already set if
                // onSuccess runs afterwards.
                jsonResponse = response
                super.onJsonSuccess(jsonAdapter, response, logger)
            }

            override fun onSuccess(responseObject: Empty?) {
                val response = jsonResponse?.let {
                    ApiSuccess(responseObject, it)
                } ?: run {
                    Success(responseObject)
                }
                callback.onSuccess(isChecked)
            }
        }

        leagueApi.setOptedIntoMarketing(isChecked, callback = requestCallback)
    }

    operator fun invoke(isChecked: Boolean): Flow<Outcome<Boolean>> {
        // trySend is used because the callbacks are not suspend functions, and it does not wait
        // for a collector to receive the value.
        return callbackFlow {
            val requestCallback = object : RequestCallback<Boolean>() {
                private var jsonResponse: JSONObject? = null

                override fun onFailure(errorMessage: String?) {
                    trySend(Failure(Failure(errorMessage.orEmpty()).errorResponse))
                    // Closing right after the single send ends the flow with exactly one value and
                    // lets awaitClose return.
                    close()
                }

                override fun onJsonSuccess(
                    jsonAdapter: JsonAdapter,
                    response: JSONObject,
                    logger: Logger
                ) {
                    jsonResponse = response
                    super.onJsonSuccess(jsonAdapter, response, logger)
                }

                // Only setMarketingEmailCheckbox calls this, always with the value it sent.
                override fun onSuccess(responseObject: Boolean?) {
                    val response = jsonResponse?.let {
                        ApiSuccess(responseObject, it)
                    } ?: run {
                        Success(responseObject)
                    }
                    // requireNotNull throws IllegalArgumentException if the wrapped value is null.
                    trySend(Success(requireNotNull(response.response)))
                    close()
                }
            }

            setMarketingEmailCheckbox(requestCallback, isChecked)

            // Suspends until a callback calls close(). callbackFlow needs this, because the
            // builder fails if the block returns while the channel is still open.
            awaitClose()
        }
    }
}
