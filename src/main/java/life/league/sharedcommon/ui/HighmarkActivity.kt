/*
 * Hosts the app's navigation host and links session handling to the activity lifecycle. On create
 * it stores any incoming deep link, and on a fresh start it may sign out a logged-in user before
 * inflating the layout. The API's expired-session callbacks are received only between onStart and
 * onStop. The Sentry navigation listener is attached only between onResume and onPause.
 */
package life.league.sharedcommon.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import androidx.navigation.findNavController
import dagger.hilt.android.AndroidEntryPoint
import io.sentry.android.navigation.SentryNavigationListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import life.league.authentication.auth0.Auth0Authenticator
import life.league.core.analytics.AnalyticsTracker
import life.league.core.configuration.getCoreComponent
import life.league.core.extension.findNavControllerSafely
import life.league.core.model.SignOutReason
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.networking.models.ExpiredSession
import life.league.networking.socket.API
import life.league.rewards.RewardsAdapter
import life.league.sharedcommon.ResourceIds
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.databinding.ActivityHighmarkBinding
import life.league.sharedcommon.deeplink.DeeplinkHandler

@AndroidEntryPoint
class HighmarkActivity : Hilt_HighmarkActivity() {
    /**
     * A single instance is kept so that onPause removes the same object that onResume added.
     */
    private val sentryNavListener = SentryNavigationListener()

    private lateinit var binding: ActivityHighmarkBinding

    @Inject
    internal lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    internal lateinit var api: API

    @Inject
    internal lateinit var authenticator: Auth0Authenticator

    @Inject
    internal lateinit var buildConfigProvider: BuildConfigProvider

    @Inject
    internal lateinit var rewardsAdapter: RewardsAdapter

    @Inject
    internal lateinit var sessionUtils: SessionUtils

    /**
     * Lazy, so the injected analyticsTracker is already set on first use. The nav controller is
     * looked up through a lambda, so the lookup waits until the handler calls it.
     */
    private val deeplinkHandler by lazy {
        DeeplinkHandler(
            this,
            { findNavController(ResourceIds.id.app_nav_host_fragment) },
            analyticsTracker = analyticsTracker
        )
    }

    /**
     * Returns true only when a sign-out was started. This fresh start is the privacy lock's prompt on
     * app start, so the prompt is spent here, and a background time an earlier process left is
     * forgotten: the process's start that follows does not arm the prompt again for the next sign-in.
     */
    private fun forceSignOut(): Boolean {
        getCoreComponent().privacyLockUtils.shouldShowPromptOnAppStart = false
        getCoreComponent().privacyLockUtils.updateAppBackgroundedTime(null)
        if (authenticator.isLoggedIn) {
            sessionUtils.signOut(this, SignOutReason.ExpiredTimeout, deeplinkHandler.storedDeepLink)
            return true
        }

        return false
    }

    private fun sessionExpired(session: ExpiredSession) {
        Log.d(TAG, "Session expired: $session")
        // withCreated runs the sign-out only once the lifecycle is at least CREATED, and not at
        // all if the activity is destroyed first.
        lifecycleScope.launch {
            lifecycle.withCreated {
                sessionUtils.signOut(this@HighmarkActivity, SignOutReason.ExpiredSession)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Screenshots and recents previews are blocked on every build except staging.
        if (!buildConfigProvider.isStaging) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // This runs before the sign-out check so that forceSignOut can pass the saved link to
        // signOut.
        deeplinkHandler.saveAndClearDeepLink(intent)

        // Only a fresh launch with no saved state can force a sign-out, so a recreated activity
        // skips it. When a sign-out starts, returning here leaves binding uninitialised and sets
        // no content view.
        if (savedInstanceState == null && forceSignOut()) return

        binding = ActivityHighmarkBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The observer is added only on the path that set the content view.
        lifecycle.addObserver(deeplinkHandler)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        deeplinkHandler.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        findNavControllerSafely(ResourceIds.id.app_nav_host_fragment)?.removeOnDestinationChangedListener(sentryNavListener)
    }

    override fun onResume() {
        super.onResume()
        findNavControllerSafely(ResourceIds.id.app_nav_host_fragment)?.addOnDestinationChangedListener(sentryNavListener)
    }

    override fun onStart() {
        super.onStart()
        // Bound references to the same method on the same activity compare equal, so the remove in
        // onStop matches this add.
        api.expiredSessionListeners.add(::sessionExpired)
    }

    override fun onStop() {
        super.onStop()
        api.expiredSessionListeners.remove(::sessionExpired)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is handled the same way as a back press. Returning true marks the event as
        // handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    companion object {
        private const val TAG = "HighmarkActivity"
        const val EXTRA_NOTIFICATION_ID = "notification_id"
    }
}
