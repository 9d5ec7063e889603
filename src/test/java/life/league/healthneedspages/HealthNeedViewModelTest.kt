package life.league.healthneedspages

import android.os.Looper
import android.util.Base64
import backend.LocalBackend
import com.squareup.moshi.Moshi
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.health_needs_pages.R
import life.league.healthneedspages.models.HealthNeed
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.LeagueSocketAPIAuthenticator
import life.league.networking.socket.LeagueSocketAPIEnvironmentProvider
import life.league.networking.socket.actions.onAuthenticated
import life.league.networking.socket.actions.sendAndReceiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.json.JSONArray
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
 * A health need page loads its health need by url slug from the backend (get_health_need), and a
 * slug the backend does not know shows the page's error string.
 */
@RunWith(RobolectricTestRunner::class)
class HealthNeedViewModelTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API

    private val authenticator = object : LeagueSocketAPIAuthenticator {
        override suspend fun refreshAndAuthenticateSession(api: API) = false
        override suspend fun authenticateSocket(api: API) = false
        override var pushNotificationToken: String? = null
        override val isLoggedIn = true
        override val canAuthenticateWithBiometrics = false
        override val userId: String? = null // no reply cache (it needs the AndroidKeyStore)
        override val signOutListeners = mutableSetOf<(Boolean) -> Unit>()
        override val signInListeners = mutableSetOf<(String, String) -> Unit>()
    }

    /** Socket replies decoded with the models' generated Moshi adapters. */
    private val moshiJson = object : JsonAdapter {
        private val moshi = Moshi.Builder().build()
        override fun <T> fromLeagueSocketApiJson(dataClass: Class<T>, json: String): T? = moshi.adapter(dataClass).fromJson(json)
        override fun <T> fromStandardJson(dataClass: Class<T>, json: String): T? = moshi.adapter(dataClass).fromJson(json)
        override fun <T> toJSONObject(dataClass: Class<T>, data: T) = JSONObject(toJson(dataClass, data))
        override fun <T> toJson(dataClass: Class<T>, data: T): String = moshi.adapter(dataClass).toJson(data)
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
            RuntimeEnvironment.getApplication(), { _, _, _, _, _, _, _, _ -> }, moshiJson,
        )
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val jwt = part("""{"alg":"none"}""") + "." + part("""{"sub":"user-1"}""") + ".sig"
        // Sign in off the main thread while the main looper delivers the socket's posted callbacks.
        val signIn = CoroutineScope(Dispatchers.IO).async {
            api.sendAndReceiveData<JSONObject>("authenticate_jwt", JSONObject().put("jwt", jwt), requiresAuth = false)
        }
        awaitOnMainLooper("sign-in did not complete") { signIn.isCompleted }
        api.onAuthenticated()
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    private fun load(slug: String): State<HealthNeed> {
        val viewModel = HealthNeedViewModel(api, Dispatchers.IO)
        viewModel.getHealthNeed(slug)
        awaitOnMainLooper("the health need did not load") { viewModel.healthNeed.value.let { it is Loaded || it is Failed } }
        return viewModel.healthNeed.value!!
    }

    /** Idles the main looper until [done] holds, for at most 20 s. */
    private fun awaitOnMainLooper(failure: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError(failure)
    }

    @Test
    fun healthNeedKeptByTheBackendIsLoadedBySlug() {
        backend.store.records["health_need:better-sleep"] = JSONObject()
            .put("id", "hn-1").put("name", "Better sleep").put("url_slug", "better-sleep")
            .put("topics", JSONArray().put(JSONObject().put("id", "t-1").put("name", "Sleep hygiene")))

        val state = load("better-sleep")

        val need = (state as Loaded).data
        assertEquals("Better sleep", need.name)
        assertEquals(Int.MAX_VALUE, need.rank)
        assertEquals("Sleep hygiene", need.topics.single().name)
        val sent = backend.store.receivedOfType("get_health_need").single()
        assertEquals("better-sleep", sent.getJSONObject("info").getString("url_slug"))
    }

    @Test
    fun unknownSlugShowsTheErrorString() {
        val state = load("nothing-here")

        assertTrue(state is Failed)
        assertEquals(
            "Something went wrong loading this page. Please try again.",
            (state as Failed).getErrorMessage(RuntimeEnvironment.getApplication()),
        )
        assertEquals(Failed<HealthNeed>(R.string.health_needs_pages_health_need_error), state)
    }
}
