package life.league.zendedex.activities.legacy

import android.os.Looper
import android.util.Base64
import backend.LocalBackend
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.core.json.MoshiJsonAdapter
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API
import life.league.networking.socket.LeagueSocketAPIAuthenticator
import life.league.networking.socket.LeagueSocketAPIEnvironmentProvider
import life.league.networking.socket.actions.onAuthenticated
import life.league.networking.socket.actions.sendAndReceiveData
import life.league.zendedex.activities.legacy.api.DefaultZendeDexAPI
import life.league.zendedex.activities.legacy.models.ZendeDexDay
import life.league.zendedex.activities.legacy.repository.DefaultZendeDexRepository
import life.league.zendedex.activities.legacy.usecase.GetZendeDexItemsForDayUseCase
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
 * The member's day of activities through the socket API and the backend replacement: today shows
 * the day's active and completed activities with the active and upcoming campaigns beside them; a
 * later day shows what is upcoming. Completing an activity answers with its celebration and can't
 * be done twice; a removed activity can no longer be completed.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitiesDayTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API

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

    private val repository by lazy { DefaultZendeDexRepository(DefaultZendeDexAPI(api)) }
    private val now = Instant.now()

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
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val jwt = part("""{"alg":"none"}""") + "." + part("""{"sub":"user-1"}""") + ".sig"
        val signIn = CoroutineScope(Dispatchers.IO).async {
            api.sendAndReceiveData<JSONObject>("authenticate_jwt", JSONObject().put("jwt", jwt), requiresAuth = false)
        }
        awaitOnMainLooper { signIn.isCompleted }
        api.onAuthenticated()
        backend.store.records["health_activities:user-1"] = JSONObject()
            .put("number_of_enrolled_programs", 2)
            .put("max_programs_limit", 5)
            .put("user_health_activities", JSONArray()
                .put(activity("walk", "active", -1, 1, "Take a walk"))
                .put(activity("water", "completed", -1, 1, "Drink water"))
                .put(activity("stretch", "upcoming", 1, 3, "Stretch"))
                .put(activity("old", "expired", -5, -3, "Sleep early")))
        backend.store.records["health_campaigns:user-1"] = JSONObject().put("campaigns", JSONArray()
            .put(JSONObject().put("campaign_id", "c1").put("name", "Move more").put("status", "active"))
            .put(JSONObject().put("campaign_id", "c2").put("name", "Eat well").put("status", "scheduled")))
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    private fun activity(id: String, status: String, fromDays: Long, toDays: Long, name: String) = JSONObject()
        .put("id", id).put("status", status).put("name", name).put("activity_points", 50)
        .put("start_date", now.plus(fromDays, ChronoUnit.DAYS).toString())
        .put("end_date", now.plus(toDays, ChronoUnit.DAYS).toString())
        .put("completion_screen", JSONObject().put("title", "Well done, $name").put("activity_reward_points", 50))

    private fun <T> await(block: suspend () -> T): T {
        val value = CoroutineScope(Dispatchers.IO).async { block() }
        awaitOnMainLooper { value.isCompleted }
        return runBlocking { value.await() }
    }

    private fun awaitOnMainLooper(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun day(date: Date): ZendeDexDay {
        val outcome = await { GetZendeDexItemsForDayUseCase(repository)(date).first() }
        return (outcome as Success).response
    }

    @Test
    fun todayListsTheDaysActivitiesWithTheActiveAndUpcomingCampaigns() {
        val today = day(Date())

        assertEquals(listOf("Take a walk", "Drink water"), today.items.items.map { it.name })
        assertEquals(2, today.items.numberOfEnrolledPrograms)
        assertEquals(listOf("Move more"), today.createActiveChallengesCampaignSections())
        assertEquals(listOf("c2"), today.createUpcomingChallengesCampaignSections()?.map { it.id })
    }

    @Test
    fun aLaterDayListsWhatIsUpcoming() {
        val later = day(Date.from(now.plus(2, ChronoUnit.DAYS)))

        assertEquals(listOf("stretch"), later.items.items.map { it.id })
        assertTrue(later.activeCampaigns == null)
    }

    @Test
    fun completingAnActivityAnswersItsCelebrationOnce() {
        val done = await { repository.completeActivity("walk") }
        val again = await { repository.completeActivity("walk") }

        assertEquals("Well done, Take a walk", (done as Success).response.completionScreen.title)
        assertEquals(50, done.response.completionScreen.rewardPoints)
        assertTrue(again is Failure)
    }

    @Test
    fun aRemovedActivityCanNoLongerBeCompleted() {
        val removed = await { repository.removeActivity("walk") }
        val completed = await { repository.completeActivity("walk") }

        assertTrue(removed is Success)
        assertTrue(completed is Failure)
    }
}
