/*
 * Checks the home-screen journey widget end to end under Robolectric by seeding five activities
 * into a LocalBackend record and building MasonryWidgetViewModel over the real DefaultZendeDexAPI
 * and DefaultZendeDexRepository stack. A proxied user repository and a local feature-flags store
 * fill in the rest. setUp starts the backend before handing it to signedInApi. tearDown
 * disconnects the socket before stopping the backend. The test waits for the Loaded UI model, then
 * compares section headers and item ids in order.
 */
package life.league.zendedex.activities.legacy.masonry

import backend.LocalBackend
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.flowOf
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.observable.Loaded
import life.league.core.repository.UserRepository
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.messaging.FakeAndroidKeyStore
import life.league.networking.callback.Failure
import life.league.networking.socket.API
import life.league.zendedex.activities.legacy.api.DefaultZendeDexAPI
import life.league.zendedex.activities.legacy.repository.DefaultZendeDexRepository
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The journey widget on the home screen: it loads today's activities from the backend replacement
 * and lists the active ones, front-of-the-line first, then one section per program under its name.
 */
@RunWith(RobolectricTestRunner::class)
class JourneyWidgetTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API
    /**
     * Fixed once per test instance, so every activity spans from a day before this instant to a
     * day after it and the current moment always falls inside.
     */
    private val now = Instant.now()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install() // the feature flags sit in encrypted preferences
        backend = LocalBackend().start()
        api = signedInApi(RuntimeEnvironment.getApplication(), backend)
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * The name is set to the id so assertions can go by id. With no campaign, no campaign_info is
     * written, as for "breathe", which lands in the section with a null header.
     */
    private fun activity(id: String, status: String, campaign: String? = null, fotl: Boolean = false) = JSONObject()
        .put("id", id).put("status", status).put("name", id).put("front_of_the_line_activity", fotl)
        .put("start_date", now.minus(1, ChronoUnit.DAYS).toString())
        .put("end_date", now.plus(1, ChronoUnit.DAYS).toString())
        .apply { campaign?.let { put("campaign_info", JSONObject().put("campaign_id", it).put("name", "Program $it")) } }

    private fun widget(): MasonryWidgetViewModel {
        // Any method called on this proxy returns a flow of a single Failure, so the user profile
        // never loads.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ ->
            flowOf(Failure("no profile"))
        } as UserRepository
        // Uses its own preferences name and a no-op remote API, so only locally saved flags apply.
        val flags = FeatureFlagsRepository(RuntimeEnvironment.getApplication(), "journey_widget_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
        // getData() starts loading at construction, and the test only waits afterwards.
        return MasonryWidgetViewModel(DefaultZendeDexRepository(DefaultZendeDexAPI(api)), users, flags).apply { getData() }
    }

    @Test
    fun listsTodaysActiveActivitiesByProgram() {
        // The record the backend replacement serves as the member's activities. The order of puts
        // matters for the expected ordering within each program.
        backend.store.records["health_activities:user-1"] = JSONObject().put("user_health_activities", JSONArray()
            .put(activity("walk", "active", campaign = "p1"))
            .put(activity("water", "completed", campaign = "p1"))
            .put(activity("breathe", "active", fotl = true))
            .put(activity("stretch", "active", campaign = "p2"))
            .put(activity("read", "active", campaign = "p1")))
        val widget = widget()

        awaitOnMainLooper { widget.masonryWidgetUiModel.value is Loaded }
        val sections = (widget.masonryWidgetUiModel.value as Loaded).data.zendeDexItemsSections

        // "water" is completed and dropped. "breathe" is front of the line and comes first with no
        // header. Program sections follow in the order their first activity appears, p1 (from
        // "walk") before p2.
        assertEquals(listOf(null, "Program p1", "Program p2"), sections.map { it.header })
        // p1 keeps input order, "walk" then "read", even though "stretch" from p2 sits between
        // them.
        assertEquals(listOf(listOf("breathe"), listOf("walk", "read"), listOf("stretch")), sections.map { s -> s.items.map { it.id } })
    }
}
