/*
 * Ties privacy-lock sign-out to one Activity's lifecycle. Constructing the object registers it as
 * an observer, and onDestroy unregisters it. Each resume launches a coroutine that checks the
 * privacy-lock flags and may sign out with an expired-timeout reason. Between onStart and onStop,
 * the API's expired-session and server-error listener lists hold this object's handlers, which
 * launch sign-out in the Activity's lifecycle scope.
 */
package life.league.core.privacylock

import androidx.activity.ComponentActivity
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import life.league.core.analytics.AnalyticsTracker
import life.league.core.configuration.getCoreComponent
import life.league.core.model.SignOutReason
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.networking.models.ExpiredSession
import life.league.networking.models.ServerError
import life.league.networking.socket.API

/**
 * Enforces the privacy lock for an Activity.
 * - On resume, signs the user out if the privacy lock prompt is due
 * - While started, signs the user out on expired sessions and authorization errors
 */
class PrivacyLockActivityLifecycleObserver(
    private val activity: ComponentActivity,
    private val privacyLockUtils: PrivacyLockUtils,
    private val sessionUtils: SessionUtils,
    private val api: API,
    private val analyticsTracker: AnalyticsTracker
) : BiometricPrompt.AuthenticationCallback(), DefaultLifecycleObserver {
    /**
     * This secondary constructor takes every dependency from the core component, so callers pass
     * only the Activity.
     */
    constructor(activity: ComponentActivity): this(
        activity = activity,
        privacyLockUtils = getCoreComponent().privacyLockUtils,
        sessionUtils = getCoreComponent().sessionUtils,
        api = getCoreComponent().api,
        analyticsTracker = getCoreComponent().analyticsTracker,
    )

    /**
     * When false, the resume check still clears the prompt flag but skips sign-out unless the
     * caller passes force.
     */
    var isEnabled: Boolean = true

    init {
        // Registering in init means that merely constructing the observer attaches it to the
        // Activity's lifecycle.
        activity.lifecycle.addObserver(this)
    }

    /**
     * Suspends until sign-out finishes and returns at once when the privacy lock is disabled;
     * clearLocalData is passed straight to signOutBlocking.
     */
    suspend fun checkIfShouldSignOutBlocking(clearLocalData: Boolean = true, force: Boolean = false) {
        if (!privacyLockUtils.enabled) return

        // The background timeout check runs before the prompt flag is read; the device-lock marker
        // is then reset so the check runs once per activation.
        if (privacyLockUtils.wasDeviceLockActivated) {
            privacyLockUtils.checkIfAppTimedOutWhileBackgrounded()
            privacyLockUtils.wasDeviceLockActivated = false
        }

        if (privacyLockUtils.shouldShowPromptOnAppStart) {
            if (isEnabled || force) {
                sessionUtils.signOutBlocking(
                    activity,
                    SignOutReason.ExpiredTimeout,
                    activity.intent.data,
                    clearLocalData
                )
            }
            // The flag is cleared whether or not sign-out ran, so a skipped sign-out (isEnabled
            // false, force false) is not retried on the next resume.
            privacyLockUtils.shouldShowPromptOnAppStart = false
        }
    }

    private fun handleServerError(it: ServerError) {
        // Only the codes signed_out and unauthorized count, and only while the authenticator
        // reports a logged-in user; other errors are ignored.
        if ((it.code == "signed_out" || it.code == "unauthorized") && api.authenticator.isLoggedIn) {
            Log.e(TAG, "User unauthorized! Signing out and relaunching...")
            activity.lifecycleScope.launch {
                sessionUtils.signOut(
                    activity,
                    SignOutReason.AuthFailed
                )
            }
        }
    }

    private fun sessionExpired(expiredSession: ExpiredSession) {
        try {
            // With no user id, the debug event reports privacy_lock_enabled as false.
            val isPrivacyLockEnabled = api.authenticator.userId?.let {
                privacyLockUtils.getHasUserEnabledPrivacyLock(it)
            } ?: false

            analyticsTracker.trackDebugEvent(
                "debug privacy lock", mapOf(
                    "source" to expiredSession.source,
                    "request" to expiredSession.messageType,
                    "code" to expiredSession.errorMessage,
                    "function" to expiredSession.function,
                    "device_authentication_enabled" to privacyLockUtils.isDeviceSecurityEnabled().toString(),
                    "privacy_lock_enabled" to isPrivacyLockEnabled.toString()
                )
            )
        }
        finally {
            // Because this is in finally, sign-out is still launched if building or sending the
            // debug event throws.
            activity.lifecycleScope.launch {
                sessionUtils.signOut(
                    context = activity,
                    reason = SignOutReason.ExpiredSession
                )
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        activity.lifecycle.removeObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        // The listeners exist only between onStart and onStop, so a stopped Activity reacts to
        // none of these API events.
        api.expiredSessionListeners.add(this::sessionExpired)
        api.serverErrorListeners.add(this::handleServerError)
    }

    override fun onStop(owner: LifecycleOwner) {
        api.expiredSessionListeners.remove(this::sessionExpired)
        api.serverErrorListeners.remove(this::handleServerError)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Launched in lifecycleScope, so the check is cancelled if the Activity is destroyed
        // before it finishes.
        activity.lifecycleScope.launch {
            checkIfShouldSignOutBlocking()
        }
    }

    companion object {
        private const val TAG = "PrivacyLockActivityLifecycleObserver"
    }
}
