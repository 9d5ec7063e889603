package life.league.sharedcommon.domain.usecase

import android.os.Looper
import android.util.Base64
import backend.LocalBackend
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import life.league.core.json.MoshiJsonAdapter
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.actions.onAuthenticated
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.networking.socket.LeagueSocketAPIAuthenticator
import life.league.networking.socket.LeagueSocketAPIEnvironmentProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The settings' marketing e-mail switch posts through PostMarketingEmailCheckboxUseCase: the
 * request answers with no data, and the flow hands back the value that was sent once the backend
 * replacement has kept it.
 */
@RunWith(RobolectricTestRunner::class)
class PostMarketingEmailCheckboxUseCaseTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API

    private val authenticator = object : LeagueSocketAPIAuthenticator {
        override suspend fun refreshAndAuthenticateSession(api: API) = false
        override suspend fun authenticateSocket(api: API) = false
        override var pushNotificationToken: String? = null
        override val isLoggedIn = false
        override val canAuthenticateWithBiometrics = false
        override val userId: String? = null
        override val signOutListeners = mutableSetOf<(Boolean) -> Unit>()
        override val signInListeners = mutableSetOf<(String, String) -> Unit>()
    }

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        val environment = object : LeagueSocketAPIEnvironmentProvider {
            override val environmentChangedListeners = mutableSetOf<() -> Unit>()
            override val socketEndpoint = backend.socketUrl
        }
        api = API(
            "tenant", "1.0", authenticator, environment, Locale.US,
            RuntimeEnvironment.getApplication(), { _, _, _, _, _, _, _, _ -> }, MoshiJsonAdapter(),
        )
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    private fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("request did not complete", result.isCompleted)
        @OptIn(ExperimentalCoroutinesApi::class)
        return result.getCompleted()
    }

    private fun signIn(user: String) {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val jwt = part("""{"alg":"none"}""") + "." + part("""{"sub":"$user"}""") + ".sig"
        await { api.sendAndReceiveData<JSONObject>("authenticate_jwt", JSONObject().put("jwt", jwt), requiresAuth = false) }
        api.onAuthenticated()
    }

    @Test
    fun optingInIsKeptByTheBackendAndTheSentValueComesBack() {
        signIn("member-1")
        val useCase = PostMarketingEmailCheckboxUseCase(api)

        val outcome: Outcome<Boolean> = await { useCase(true).first() }

        assertEquals(true, (outcome as Success).response)
        val profile = await { api.sendAndReceiveData<JSONObject>("get_user_profile") }
        assertEquals(true, (profile as Success).response.getBoolean("opted_into_marketing_communications"))
    }
}
