/*
 * Wraps an API call so that any exception becomes a logged Failure. The log is tagged with the
 * simple class name of the expected result type T.
 */
package life.league.zendedex.activities.activityToolbox.data.api

import android.util.MalformedJsonException
import com.squareup.moshi.JsonDataException
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import org.json.JSONException

/**
 * Runs [apiCall], logging any exception and turning it into a [Failure] carrying [defaultError].
 */
inline fun <reified T : Any> makeApiRequest(
    defaultError: String = "",
    apiCall: () -> Outcome<out T?>
): Outcome<T?> {
    // Because makeApiRequest is inline, apiCall may call suspend functions when its caller is
    // suspending. Any Outcome it returns, a Failure included, passes through unchanged.
    return try {
        apiCall.invoke()
    } catch (e: Exception) {
        // Parse errors get a fixed message and any other exception its own string. Both pass the
        // exception itself along to the log.
        when (e) {
            is MalformedJsonException,
            is JSONException,
            is IllegalArgumentException,
            is JsonDataException
                -> Log.e(
                T::class.java.simpleName,
                "Unable to parse json response",
                e,
                true
            )
            else -> Log.e(T::class.java.simpleName, "$e", e, true)

        }
        Failure(defaultError)
    }
}
