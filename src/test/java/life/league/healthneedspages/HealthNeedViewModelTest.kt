/*
 * Drives HealthNeedViewModel directly with a signed-in api and Dispatchers.IO against a
 * LocalBackend that is fresh for each test. Each test waits on the main looper until healthNeed
 * settles as Loaded or Failed, then checks that state.
 */
package life.league.healthneedspages

import backend.LocalBackend
import kotlinx.coroutines.Dispatchers
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.health_needs_pages.R
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.healthneedspages.models.HealthNeed
import life.league.networking.socket.API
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

/**
 * A health need page loads its health need by url slug from the backend (get_health_need), and a
 * slug the backend does not know shows the page's error string.
 */
@RunWith(RobolectricTestRunner::class)
class HealthNeedViewModelTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        api = signedInApi(RuntimeEnvironment.getApplication(), backend)
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * The wait ends only on Loaded or Failed, so the value read afterwards is non-null and final.
     */
    private fun load(slug: String): State<HealthNeed> {
        val viewModel = HealthNeedViewModel(api, Dispatchers.IO)
        viewModel.getHealthNeed(slug)
        awaitOnMainLooper { viewModel.healthNeed.value.let { it is Loaded || it is Failed } }
        return viewModel.healthNeed.value!!
    }

    @Test
    fun healthNeedKeptByTheBackendIsLoadedBySlug() {
        backend.store.records["health_need:better-sleep"] = JSONObject()
            .put("id", "hn-1").put("name", "Better sleep").put("url_slug", "better-sleep")
            .put("topics", JSONArray().put(JSONObject().put("id", "t-1").put("name", "Sleep hygiene")))

        val state = load("better-sleep")

        val need = (state as Loaded).data
        assertEquals("Better sleep", need.name)
        // The stored record has no rank, and the loaded need reports Int.MAX_VALUE.
        assertEquals(Int.MAX_VALUE, need.rank)
        assertEquals("Sleep hygiene", need.topics.single().name)
        // receivedOfType lists the requests of that type the backend received. single() requires
        // exactly one, and the slug travels as info.url_slug.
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
        // The failure is compared both as resolved text and as a Failed built from the page's
        // error string resource.
        assertEquals(Failed<HealthNeed>(R.string.health_needs_pages_health_need_error), state)
    }
}
