/*
 * Turns an error response body into a RequestError by parsing it as an ObservabilityApiError. The
 * public lambda exposes that conversion as a function value that callers can pass in.
 */
@file:JvmName("ObservabilityApiErrorKt")

package life.league.sentry.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import life.league.networking.RequestError
import okhttp3.ResponseBody

val requestErrorConverter: (Moshi, ResponseBody) -> RequestError? = { moshi, responseBody ->
    convertRequestError(moshi, responseBody)
}

@OptIn(ExperimentalStdlibApi::class)
private fun convertRequestError(moshi: Moshi, responseBody: ResponseBody): RequestError? {
    // string() reads and consumes the whole body. Malformed JSON or a missing message throws
    // instead of returning null. adapter<T>() relies on typeOf, which is why the opt-in is needed.
    return moshi.adapter<ObservabilityApiError>().fromJson(responseBody.string())?.toRequestError()
}

private fun ObservabilityApiError.toRequestError(): RequestError {
    // The error name is a fixed label, and the parsed message becomes the description.
    return RequestError(
        error = "ObservabilityApiError",
        description = this.message
    )
}
