package logging

import android.util.Log

/** Logs caught exceptions under the given tag. */
object DefaultSettingsLambda {
    fun logError(e: Throwable, tag: String) {
        Log.e(tag, e.message, e)
    }

    fun log(e: Throwable, tag: String) = logError(e, tag)
}

fun Throwable.sentryError(tag: String) = DefaultSettingsLambda.logError(this, tag)
