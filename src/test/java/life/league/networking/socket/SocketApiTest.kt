/*
 * Exercises the socket API against a LocalBackend started in setUp. The API is aimed at the
 * backend's socket URL. Its authenticator counts refreshes and refuses them, and its JSON adapter
 * parses nothing, so replies are requested as JSONObject. Each request runs on Dispatchers.IO
 * through await, which keeps idling the main looper so callbacks posted there are delivered. The
 * tests then check the backend's received messages in order, the Success or Failure outcome, and
 * the refresh count.
 */
package life.league.networking.socket

import android.os.Looper
import android.util.Base64
import backend.LocalBackend
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.actions.onAuthenticated
import life.league.networking.socket.actions.sendAndReceiveData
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
 * The socket API against the backend replacement: messages queued before the socket opens, the
 * sign-in sent first once it is configured, replies matched to their requests, and a reply of
 * "fail"/unauthorized turned into a Failure once the session cannot be refreshed.
 */
@RunWith(RobolectricTestRunner::class)
class SocketApiTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API
    /**
     * Incremented on each refreshAndAuthenticateSession call. The unauthorized test expects 2.
     */
    private var refreshes = 0

    private val authenticator = object : LeagueSocketAPIAuthenticator {
        // Refuses every refresh, so an unauthorized reply cannot be recovered and must end as a
        // Failure.
        override suspend fun refreshAndAuthenticateSession(api: API): Boolean {
            refreshes++
            return false
        }
        override suspend fun authenticateSocket(api: API) = false
        override var pushNotificationToken: String? = null
        override val isLoggedIn = false
        override val canAuthenticateWithBiometrics = false
        override val userId: String? = null
        override val signOutListeners = mutableSetOf<(Boolean) -> Unit>()
        override val signInListeners = mutableSetOf<(String, String) -> Unit>()
    }

    /**
     * Every parse returns null, and every write gives an empty object or the string {}.
     */
    private val noJsonAdapter = object : JsonAdapter {
        override fun <T> fromLeagueSocketApiJson(dataClass: Class<T>, json: String): T? = null
        override fun <T> fromStandardJson(dataClass: Class<T>, json: String): T? = null
        override fun <T> toJSONObject(dataClass: Class<T>, data: T) = JSONObject()
        override fun <T> toJson(dataClass: Class<T>, data: T) = "{}"
    }

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        val environment = object : LeagueSocketAPIEnvironmentProvider {
            override val environmentChangedListeners = mutableSetOf<() -> Unit>()
            override val socketEndpoint = backend.socketUrl
        }
        // A new API in every test, so the queue and the authenticated flag start fresh each time.
        api = API(
            "tenant", "1.0", authenticator, environment, Locale.US,
            RuntimeEnvironment.getApplication(), { _, _, _, _, _, _, _, _ -> }, noJsonAdapter,
        )
    }

    @After
    fun tearDown() {
        // The socket is disconnected before the backend stops. The safe call skips this when
        // webSocket is null.
        api.webSocket?.disconnect()
        backend.stop()
    }

    /** Runs a request off the main thread while the main looper delivers posted callbacks. */
    private fun <T> await(block: suspend () -> T): T {
        // The request runs on the IO dispatcher while this thread idles the main looper every 10
        // ms for up to 20 seconds.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A request still running at the deadline fails the test here with a message, before
        // getCompleted is reached.
        assertTrue("request did not complete", result.isCompleted)
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    /**
     * Builds a JWT-shaped string: a base64url header with alg none, a payload whose sub is the
     * subject, and the literal signature sig. For user-7, the payload is {"sub":"user-7"}.
     */
    private fun jwtFor(subject: String): String {
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return part("""{"alg":"none"}""") + "." + part("""{"sub":"$subject"}""") + ".sig"
    }

    @Test
    fun signInQueuedBeforeConnectingIsSentAfterConfigureAndLaterRequestsAreAnsweredFromWhatWasKept() {
        // Sent with requiresAuth false before any socket exists. The backend is expected to answer
        // with the JWT's subject as user_id.
        val signIn: Outcome<JSONObject> = await {
            api.sendAndReceiveData<JSONObject>("authenticate_jwt", JSONObject().put("jwt", jwtFor("user-7")), requiresAuth = false)
        }
        assertEquals("user-7", (signIn as Success).response.getString("user_id"))
        // configure_connection went first, then the queued sign-in.
        assertEquals(
            listOf("configure_connection", "authenticate_jwt"),
            backend.store.received.map { it.getString("message_type") },
        )
        // configure_connection carries the tenant id given to the API constructor.
        assertEquals("tenant", backend.store.received[0].getJSONObject("info").getString("tenant_id"))

        // Sent before the session is authenticated, the request waits in the queue that onAuthenticated sends.
        val queued = CoroutineScope(Dispatchers.IO).async(start = CoroutineStart.UNDISPATCHED) {
            api.sendAndReceiveData<JSONObject>("set_user_profile", JSONObject().put("first_name", "Ada"))
        }
        api.onAuthenticated()
        await { queued.await() }
        // Reading back Ada shows that the queued set_user_profile reached the backend and was kept
        // there.
        val profile = await { api.sendAndReceiveData<JSONObject>("get_user_profile") }
        assertEquals("Ada", (profile as Success).response.getJSONObject("user_profile").getString("first_name"))
    }

    @Test
    fun unauthorizedReplyFailsTheRequestWhenTheSessionCannotBeRefreshed() {
        val signIn = await {
            // A token without the JWT shape makes the sign-in fail, with Invalid token in the
            // error text.
            api.sendAndReceiveData<JSONObject>("authenticate_jwt", JSONObject().put("jwt", "not-a-jwt"), requiresAuth = false)
        }
        assertTrue((signIn as Failure).errorResponse.contains("Invalid token"))
        api.setAuthenticated(true) // the client believes it is signed in; the server does not
        val outcome = await { api.sendAndReceiveData<JSONObject>("get_user_profile") }
        assertTrue((outcome as Failure).errorResponse.contains("Not authenticated"))
        // Each unauthorized reply asked the authenticator for a refresh before failing.
        assertEquals(2, refreshes)
    }
}
