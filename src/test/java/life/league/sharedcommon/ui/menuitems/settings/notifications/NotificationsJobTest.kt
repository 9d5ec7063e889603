package life.league.sharedcommon.ui.menuitems.settings.notifications

import android.os.Looper
import android.util.Base64
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle
import backend.LocalBackend
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.json.MoshiJsonAdapter
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.SessionUtils
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.socket.API
import life.league.networking.socket.LeagueSocketAPIAuthenticator
import life.league.networking.socket.LeagueSocketAPIEnvironmentProvider
import life.league.networking.socket.actions.onAuthenticated
import life.league.networking.socket.actions.sendAndReceiveData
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
import org.robolectric.Shadows.shadowOf

/**
 * Settings > Notifications: the marketing e-mail switch opens with the member's opt-in as the
 * backend replacement keeps it in the profile, and turning it off is posted (the request answers
 * with no data) and kept there.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobTest {

    private val context = RuntimeEnvironment.getApplication()
    private val backend = LocalBackend().start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val authenticator = object : LeagueSocketAPIAuthenticator {
        override suspend fun refreshAndAuthenticateSession(api: API) = false
        override suspend fun authenticateSocket(api: API) = false
        override var pushNotificationToken: String? = null
        override val isLoggedIn = true
        override val canAuthenticateWithBiometrics = false
        override val userId: String? = null
        override val signOutListeners = mutableSetOf<(Boolean) -> Unit>()
        override val signInListeners = mutableSetOf<(String, String) -> Unit>()
    }

    private val api = API(
        "tenant", "1.0", authenticator,
        object : LeagueSocketAPIEnvironmentProvider {
            override val environmentChangedListeners = mutableSetOf<() -> Unit>()
            override val socketEndpoint = backend.socketUrl
        },
        Locale.US, context, { _, _, _, _, _, _, _, _ -> }, MoshiJsonAdapter(),
    )

    @After
    fun tearDown() {
        scope.cancel()
        api.webSocket?.disconnect()
        backend.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun <T> request(block: suspend () -> T): T {
        val call = CoroutineScope(Dispatchers.IO).async { block() }
        idleUntil { call.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return call.getCompleted()
    }

    @Test
    fun theMarketingSwitchOpensWithTheMembersOptInAndTurningItOffIsKept() {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val jwt = part("""{"alg":"none"}""") + "." + part("""{"sub":"member-1"}""") + ".sig"
        request { api.sendAndReceiveData<JSONObject>("authenticate_jwt", JSONObject().put("jwt", jwt), requiresAuth = false) }
        api.onAuthenticated()
        backend.store.records["user_profile:member-1"] = JSONObject().put("opted_into_marketing_communications", true)

        FakeAndroidKeyStore.install() // SessionUtils keeps the member's name in encrypted preferences
        val analytics = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        val userRepository = UserRepositoryImpl(context, api, SessionUtils(context), analytics, jsonAdapter = MoshiJsonAdapter())
        val viewModel = NotificationsViewModel(
            SavedStateHandle(),
            FetchMarketingEmailCheckboxUseCase(userRepository),
            PostMarketingEmailCheckboxUseCase(api),
            IsPushNotificationEnabledUseCase(NotificationManagerCompat.from(context), ProcessLifecycleOwner.get(), RetainedLifecycleImpl()),
        )
        scope.launch { viewModel.state.collect {} }

        idleUntil { viewModel.state.value.notificationUiState == NotificationUIState.NotificationScreen && viewModel.state.value.isMarketingEmailsEnabled }
        assertEquals(NotificationUIState.NotificationScreen, viewModel.state.value.notificationUiState)
        assertEquals(true, viewModel.state.value.isMarketingEmailsEnabled)

        viewModel.onEvent(NotificationsEvents.UpdateNewsletterSettings(false))
        idleUntil { viewModel.state.value.notificationUiState == NotificationUIState.NotificationScreen && !viewModel.state.value.isMarketingEmailsEnabled }

        assertFalse(viewModel.state.value.isMarketingEmailsEnabled)
        assertFalse(backend.store.records.getValue("user_profile:member-1").getBoolean("opted_into_marketing_communications"))
    }
}
