// Stand-in for the Belnovel aggregator SDK's logger (the SDK is not served by any registry): the
// SDK sources kept in the app log through it; messages go to the platform log while logging is on.
package com.belnovel.common

import android.util.Log

object BelnovelLog {
    private const val TAG = "Belnovel"

    @Volatile
    private var enabled = true

    fun globalLoggingEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun d(message: String) {
        if (enabled) Log.d(TAG, message)
    }

    fun i(message: String) {
        if (enabled) Log.i(TAG, message)
    }

    fun e(throwable: Throwable) {
        if (enabled) Log.e(TAG, throwable.message, throwable)
    }
}
