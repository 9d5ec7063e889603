/*
 * Counts retries and computes an exponentially growing wait; reset, also run at construction,
 * restores delay to delayIntervalInMillis and zeroes retryCount to start a fresh sequence.
 */
package life.league.server.loader

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RetrySettings(
    val enableRetry: Boolean = true,
    val maxRetryCount: Int = 3,
    val exponent: Int = 2,
    val delayIntervalInMillis: Int = 2000
) {
    private var delay = 0
    var retryCount = 0

    init {
        reset()
    }

    /**
     * With defaults, calls return 2000, 4000, then 8000 ms, after which retryCount is 3 and
     * shouldRetry is false; a non-incrementing call still multiplies delay once retryCount is
     * nonzero.
     */
    fun calculateDelay(increment: Boolean = true): Duration {
        if (retryCount != 0) {
            delay *= exponent
        }

        if (increment) {
            retryCount++
        }

        return delay.toDuration(DurationUnit.MILLISECONDS)
    }

    fun isRetryEnabled(): Boolean {
        return enableRetry
    }

    fun reset() {
        retryCount = 0
        delay = delayIntervalInMillis
    }

    fun shouldRetry(): Boolean {
        return when {
            isRetryEnabled().not() -> false
            else -> retryCount < maxRetryCount
        }
    }
}
