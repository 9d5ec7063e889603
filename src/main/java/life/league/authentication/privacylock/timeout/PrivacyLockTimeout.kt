package life.league.authentication.privacylock.timeout

import androidx.annotation.MainThread
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

internal class PrivacyLockTimeout(
    private var timeout: Duration,
    private val storage: TimestampDataStorage,
    private val now: () -> Long = { System.currentTimeMillis() }
) {
    // Every read goes to storage. A missing value reads as the current time.
    private val backgroundTimestamp: Long
        get() = storage.load(now)

    private fun setBackgroundTimestamp(timestamp: Long) {
        storage.save(timestamp)
    }

    /**
     * The core logic of the privacy lock. The [timeout] expired if the foreground moment is later
     * than the [backgroundTimestamp] plus the [timeout]. If the timestamp is drastically out of
     * tolerance, the timeout expired, so the user should be logged out.
     */
    @MainThread
    fun hasExpired(): Boolean {
        val nowMillis = now()
        val backgroundMillis = backgroundTimestamp
        val timeoutTime = backgroundMillis + timeout.inWholeMilliseconds
        // Catches clocks set back more than a minute. For example, with a background time of
        // 1,000,000 ms and a 15-minute timeout, expiry happens at 1,900,000 ms or at any time
        // below 940,000 ms.
        val timeoutTolerance = backgroundTimestamp - 1.minutes.inWholeMilliseconds

        return nowMillis >= timeoutTime || nowMillis < timeoutTolerance
    }

    /**
     * Updates the [timeout] which will take place on the next [hasExpired] check.
     */
    @MainThread
    fun updateTimeout(timeout: Duration) {
        this.timeout = timeout
    }

    /**
     * We want to update the timestamp we refer to on the next start of the application, so save the
     * moment we backgrounded.
     */
    @MainThread
    fun updateTimestamp() {
        setBackgroundTimestamp(now())
    }
}
