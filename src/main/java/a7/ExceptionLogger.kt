/*
 * Sends a throwable and message to Android's error log under the tag ExceptionLogger.
 */
package a7

import android.util.Log

object ExceptionLogger {
    fun logException(e: Throwable, message: String) {
        Log.e("ExceptionLogger", message, e)
    }
}
