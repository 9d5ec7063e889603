package life.league.authentication.privacylock

import android.app.Application
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import life.league.authentication.contract.Authenticator
import life.league.authentication.privacylock.auth.SessionManager
import life.league.authentication.privacylock.auth.SessionUtilsAdapter
import life.league.authentication.privacylock.lifecycle.AutoPauseLifecycleObserver
import life.league.authentication.privacylock.lifecycle.PrivacyLockLifecycleObserver
import life.league.authentication.privacylock.timeout.EncryptedTimestampDataStorage
import life.league.authentication.privacylock.timeout.PrivacyLockTimeout
import life.league.core.util.ActivityTracking
import life.league.core.util.SessionUtils

/**
 * Manage a lock triggered when your authenticated application comes to the foreground after
 * it has been backgrounded for [timeout]. Completely automatic and encrypts externally stored
 * timestamps.
 */
class PrivacyLock internal constructor(
    application: Application,
    private val timeout: PrivacyLockTimeout,
    private val authenticator: Authenticator,
    private val sessionManager: SessionManager,
) {
    /**
     * While this is above zero, foregrounding never locks. Backgrounding still records the timestamp.
     */
    private var pauseCount = 0

    private val activityTracking = ActivityTracking(application)

    /**
     * The default timeout is 15 minutes. Timestamps are kept in encrypted shared preferences.
     */
    constructor(
        application: Application,
        timeout: Duration = 15.minutes,
        authenticator: Authenticator,
        sessionUtils: SessionUtils
    ) : this(
        application = application,
        timeout = PrivacyLockTimeout(
            timeout,
            EncryptedTimestampDataStorage(application)
        ),
        authenticator = authenticator,
        sessionManager = SessionUtilsAdapter(sessionUtils),
    )

    /**
     * Locks the app, effectively booting the user out and forcing them to reauthenticate.
     */
    @MainThread
    private fun lock() {
        // Expiry is ignored when no one is logged in, so no sign-out happens for an already
        // signed-out app.
        if (!authenticator.isLoggedIn) return

        // If we have an activity, use that as the context for the "sign out", how else could we get one?
        val context = activityTracking.getCurrentActivity() ?: activityTracking.application
        // Falls back to the application context when no activity is currently tracked.
        sessionManager.sessionTimeoutExpired(context)
    }

    /**
     * Observe application lifecycle.
     */
    fun observe(lifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle) {
        // Tracking starts before the observer is added, because addObserver can replay onStart
        // right away for an already started lifecycle.
        activityTracking.track()
        lifecycle.addObserver(PrivacyLockLifecycleObserver(this))
    }

    internal fun onAppBackground() {
        timeout.updateTimestamp()
    }

    internal fun onAppForeground() {
        // A paused lock skips the expiry check entirely rather than deferring it.
        if (pauseCount > 0) return
        if (timeout.hasExpired()) lock()
    }

    /**
     * Pauses the privacy lock, call when a sensitive activity begins.
     */
    fun pause() {
        pauseCount++
    }

    /**
     * Pauses the privacy lock while the lifecycle is created.
     */
    fun pauseOn(lifecycle: Lifecycle) {
        lifecycle.addObserver(AutoPauseLifecycleObserver(this))
    }

    /**
     * Resumes the privacy lock, call when a sensitive activity ends.
     */
    fun resume() {
        if (pauseCount > 0) pauseCount--
    }

    /**
     * Update timeout. If this is already waiting and you set a lesser timeout, the lock will occur
     * on the next foregrounding.
     */
    fun updateTimeout(timeout: Duration) {
        // This applies from the next foregrounding onwards. The stored background timestamp is
        // kept.
        this.timeout.updateTimeout(timeout)
    }
}
