/*
 * Watches the app as a whole: on stop it records when the app went to the background, on start it
 * checks whether the app stayed away past the timeout, and on destroy it signs the user out for an
 * expired timeout. Dependencies come lazily from the core component on first use.
 */
package life.league.core.privacylock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import life.league.core.configuration.getCoreComponent
import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils

class PrivacyLockApplicationLifecycleObserver : LifecycleObserver {
    private val sessionUtils: SessionUtils by lazy { getCoreComponent().sessionUtils }

    private val privacyLockUtils: PrivacyLockUtils by lazy { getCoreComponent().privacyLockUtils }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        privacyLockUtils.updateAppBackgroundedTime()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        privacyLockUtils.checkIfAppTimedOutWhileBackgrounded()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onExit() {
        // No Activity context is available here, so null is passed.
        sessionUtils.signOut(context = null, reason = SignOutReason.ExpiredTimeout)
    }
}
