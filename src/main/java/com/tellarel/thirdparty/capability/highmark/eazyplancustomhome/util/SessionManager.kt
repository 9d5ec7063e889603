package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util

/**
 * Counts the token refreshes that ThryveNetworkInterceptor makes after a 401, so that a request
 * is retried at most [MAX_RETRIES] times.
 */
object SessionManager {
    const val MAX_RETRIES = 3

    private var retryCount = 0

    @Synchronized
    fun isRetryEnabled(): Boolean = retryCount < MAX_RETRIES

    @Synchronized
    fun updateRetryCount() {
        retryCount++
    }

    @Synchronized
    fun resetRetryCount() {
        retryCount = 0
    }
}
