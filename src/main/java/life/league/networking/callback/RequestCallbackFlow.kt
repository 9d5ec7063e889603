package life.league.networking.callback

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

import life.league.networking.json.JsonAdapter
import life.league.networking.utils.Logger

import org.json.JSONObject

/**
 * Replaces every [Success] with the outcome returned by [onSuccess]; failures pass through unchanged.
 */
fun <T, R> Flow<Outcome<T>>.mapOutcome(onSuccess: (Success<T>) -> Outcome<R>): Flow<Outcome<R>> {
    return map { outcome ->
        when (outcome) {
            is Success -> onSuccess(outcome)
            is Failure -> outcome
        }
    }
}

/**
 * Maps the value carried by every [Success]; failures pass through unchanged.
 */
inline fun <reified T, R> Flow<Outcome<T>>.mapSuccess(crossinline onSuccess: (T) -> R): Flow<Outcome<R>> {
    return map { outcome ->
        when (outcome) {
            is Success -> Success(onSuccess(outcome()))
            is Failure -> outcome
        }
    }
}

/**
 * Wraps a callback based request in a flow that emits a single outcome and then completes.
 */
inline fun <reified T> requestCallbackFlow(crossinline api: (RequestCallback<T>) -> Unit): Flow<Outcome<T>> {
    return callbackFlow {
        api(
            object : RequestCallback<T>(true) {
                var jsonResponse: JSONObject? = null

                override fun onFailure(errorMessage: String?) {
                    // A null message becomes an empty string.
                    val failure = Failure(errorMessage ?: "")
                    trySend(Failure(errorResponse = failure.errorResponse)).isSuccess
                    // Closing after one send makes the flow complete, so later callbacks cannot
                    // emit.
                    close()
                }

                override fun onJsonSuccess(jsonAdapter: JsonAdapter, jsonObject: JSONObject, logger: Logger) {
                    // Stored before the super call, so any onSuccess reached through it already
                    // sees this object.
                    jsonResponse = jsonObject
                    super.onJsonSuccess(jsonAdapter, jsonObject, logger)
                }

                override fun onSuccess(responseObject: T?) {
                    val success = jsonResponse?.let {
                        ApiSuccess(responseObject, it)
                    } ?: Success(responseObject)
                    // The success is forwarded as built, so it carries the raw JSON when one was
                    // received.
                    @Suppress("UNCHECKED_CAST")
                    trySend(success as Outcome<T>).isSuccess
                    close()
                }
            }
        )
        // callbackFlow requires awaitClose; without it the producer block returns immediately and
        // the flow fails.
        awaitClose()
    }
}

inline fun<T> Flow<Outcome<T>>.success(): Flow<T> {
    // Failures are dropped silently.
    return filter{ it is Success<T>}.map{ (it as Success<T>)() }
}
