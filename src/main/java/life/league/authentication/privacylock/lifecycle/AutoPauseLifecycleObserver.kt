/*
 * Pauses the given PrivacyLock when the observed lifecycle is created and resumes it on destroy,
 * so foregrounding cannot lock in between.
 */
package life.league.authentication.privacylock.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import life.league.authentication.privacylock.PrivacyLock

internal class AutoPauseLifecycleObserver(
    private val lock: PrivacyLock
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        lock.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lock.resume()
    }
}
