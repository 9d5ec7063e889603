/*
 * Drives the notifications settings view model end to end against a LocalBackend. A profile record
 * seeded with the opt-in set makes the first view model show the marketing switch on. An
 * UpdateNewsletterSettings(false) event then turns it off, both in the view model state and in the
 * stored record. A second view model, built after the socket has pushed user_profile_set, reads
 * the switch as off. Every coroutine the test starts runs on one main-dispatcher scope, and both
 * view models share one UserRepositoryImpl. tearDown cancels that scope before it closes the
 * socket and stops the backend.
 */
package life.league.sharedcommon.ui.menuitems.settings.notifications

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle
import backend.LocalBackend
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.json.MoshiJsonAdapter
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.SessionUtils
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.socket.actions.receiveSocketMessages
import life.league.sharedcommon.domain.usecase.FetchMarketingEmailCheckboxUseCase
import life.league.sharedcommon.domain.usecase.IsPushNotificationEnabledUseCase
import life.league.sharedcommon.domain.usecase.PostMarketingEmailCheckboxUseCase
import life.league.sharedcommon.ui.menuitems.settings.notifications.NotificationsViewModel.NotificationUIState
import life.league.sharedcommon.ui.menuitems.settings.notifications.NotificationsViewModel.NotificationsEvents
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Settings > Notifications: the marketing e-mail switch opens with the member's opt-in as the
 * backend replacement keeps it in the profile, and turning it off is posted (the request answers
 * with no data) and kept there, and shows so when the screen opens again.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobTest {

    /**
     * The Robolectric application, used as the context for the API session, the user repository
     * and the notification manager lookup.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Started as the test object is built. JUnit makes a new instance for each test method, so
     * each test gets its own backend, which tearDown stops.
     */
    private val backend = LocalBackend().start()
    /**
     * Dispatchers.Main runs on the Robolectric main looper, so work launched here only moves while
     * awaitOnMainLooper runs that looper. The SupervisorJob keeps one failing child from
     * cancelling the other collectors.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * A signed-in session over this backend. The repository, the post use case and the socket
     * subscription below all go through it.
     */
    private val api = signedInApi(context, backend)

    @After
    fun tearDown() {
        // Cancelled first, so no collector launched on the scope is still running when the socket
        // and the backend go away.
        scope.cancel()
        // The safe call skips the disconnect when the session holds no web socket.
        api.webSocket?.disconnect()
        backend.stop()
    }

    @Test
    fun theMarketingSwitchOpensWithTheMembersOptInAndTurningItOffIsKept() {
        // Stored under the signed-in user's profile key with the opt-in true, so the screen is
        // expected to open with the switch on.
        backend.store.records["user_profile:user-1"] = JSONObject().put("opted_into_marketing_communications", true)

        FakeAndroidKeyStore.install() // SessionUtils keeps the member's name in encrypted preferences
        // Both methods return Unit, so nothing the repository tracks is recorded.
        val analytics = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        // Its socket listener on the test's main scope, so a pushed profile change is handled in order.
        val userRepository = UserRepositoryImpl(context, api, SessionUtils(context), analytics, jsonAdapter = MoshiJsonAdapter(), socketListenerScope = scope)
        // Set by the collector below and polled before the second screen is opened; both happen on
        // the main looper.
        var profilePushed = false
        // The payload type is Any because only the arrival of a user_profile_set message matters
        // here; any such message sets the flag.
        scope.launch { api.receiveSocketMessages<Any>("user_profile_set").collect { profilePushed = true } }
        // Each call builds a fresh view model with an empty SavedStateHandle over the same
        // repository and API. It also starts a collector that does nothing, so the state flow has
        // a subscriber on the test scope from then on.
        fun openScreen() = NotificationsViewModel(
            SavedStateHandle(),
            FetchMarketingEmailCheckboxUseCase(userRepository),
            PostMarketingEmailCheckboxUseCase(api),
            IsPushNotificationEnabledUseCase(NotificationManagerCompat.from(context), ProcessLifecycleOwner.get(), RetainedLifecycleImpl()),
        ).also { model -> scope.launch { model.state.collect {} } }
        val viewModel = openScreen()

        // Waits for both the screen state and the switch value, so the two assertions after it
        // read the settled state rather than a loading one.
        awaitOnMainLooper { viewModel.state.value.notificationUiState == NotificationUIState.NotificationScreen && viewModel.state.value.isMarketingEmailsEnabled }
        assertEquals(NotificationUIState.NotificationScreen, viewModel.state.value.notificationUiState)
        assertEquals(true, viewModel.state.value.isMarketingEmailsEnabled)

        // The switch's new value, false, is the event's argument; the view model was given
        // PostMarketingEmailCheckboxUseCase over this same API for the request.
        viewModel.onEvent(NotificationsEvents.UpdateNewsletterSettings(false))
        // The screen state back at NotificationScreen together with the switch off marks the end
        // of the update.
        awaitOnMainLooper { viewModel.state.value.notificationUiState == NotificationUIState.NotificationScreen && !viewModel.state.value.isMarketingEmailsEnabled }

        assertFalse(viewModel.state.value.isMarketingEmailsEnabled)
        // getValue throws if the profile record is gone. The boolean read checks that the backend
        // itself kept the change, not only the view model.
        assertFalse(backend.store.records.getValue("user_profile:user-1").getBoolean("opted_into_marketing_communications"))

        // Opened again, the screen reads the profile anew (the pushed change dropped the cached one).
        awaitOnMainLooper { profilePushed }
        // Shares the repository with the first screen, so this read goes through the same
        // repository after the push has been handled.
        val reopened = openScreen()
        awaitOnMainLooper { reopened.state.value.notificationUiState == NotificationUIState.NotificationScreen }
        assertFalse(reopened.state.value.isMarketingEmailsEnabled)
    }
}
