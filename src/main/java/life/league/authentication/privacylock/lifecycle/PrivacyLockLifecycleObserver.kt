/*
 * Forwards lifecycle start to PrivacyLock's expiry check and stop to its background-timestamp
 * recording; on the process lifecycle, these are app foreground and background.
 */
package life.league.authentication.privacylock.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import life.league.authentication.privacylock.PrivacyLock

internal class PrivacyLockLifecycleObserver(
    private val lock: PrivacyLock
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        lock.onAppForeground()
    }

    override fun onStop(owner: LifecycleOwner) {
        lock.onAppBackground()
    }
}
