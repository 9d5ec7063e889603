/*
 * Runs GetZendeDexItemsForDayUseCase and DefaultZendeDexRepository over DefaultZendeDexAPI on a
 * socket signed in to a new local backend for each test. setUp keeps four activities, whose start
 * and end dates are offset in days from one captured instant, and two campaigns in the backend's
 * records. day and await run each suspend call off the main thread, pumping the main looper until
 * it finishes. The earlier and later days asked for are offsets of that same instant, so the
 * expected lists hold whichever day the tests run.
 */
package life.league.zendedex.activities.legacy

import backend.LocalBackend
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.networking.socket.API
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

/**
 * The member's day of activities through the socket API and the backend replacement: today shows
 * the day's active and completed activities with the active and upcoming campaigns beside them; a
 * later day shows what is upcoming, an earlier one what was done or expired. Completing an
 * activity answers with its celebration and can't be done twice.
 */
@RunWith(RobolectricTestRunner::class)
class ActivitiesDayTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API

    /**
     * Lazy, so the repository is built only after setUp has set api.
     */
    private val repository by lazy { DefaultZendeDexRepository(DefaultZendeDexAPI(api)) }
    /**
     * Captured once per test instance; the activity dates and the earlier and later days asked for
     * are all offsets from it.
     */
    private val now = Instant.now()

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        // Each test signs in on its own backend and socket, so no state is left from an earlier test.
        api = signedInApi(RuntimeEnvironment.getApplication(), backend)
        // walk and water run from one day ago to one day ahead, stretch from one to three days
        // ahead, and old from five to three days ago. So today matches walk and water, two days
        // ahead matches only stretch, and four days ago only old.
        backend.store.records["health_activities:user-1"] = JSONObject()
            .put("number_of_enrolled_programs", 2)
            .put("max_programs_limit", 5)
            .put("user_health_activities", JSONArray()
                .put(activity("walk", "active", -1, 1, "Take a walk"))
                .put(activity("water", "completed", -1, 1, "Drink water"))
                .put(activity("stretch", "upcoming", 1, 3, "Stretch"))
                .put(activity("old", "expired", -5, -3, "Sleep early")))
        // c1 is active and c2 scheduled; today's active sections give c1's name and the upcoming
        // ones c2's id.
        backend.store.records["health_campaigns:user-1"] = JSONObject().put("campaigns", JSONArray()
            .put(JSONObject().put("campaign_id", "c1").put("name", "Move more").put("status", "active"))
            .put(JSONObject().put("campaign_id", "c2").put("name", "Eat well").put("status", "scheduled")))
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * Each activity is worth 50 points and carries a completion screen titled after its name,
     * which completing it answers back.
     */
    private fun activity(id: String, status: String, fromDays: Long, toDays: Long, name: String) = JSONObject()
        .put("id", id).put("status", status).put("name", name).put("activity_points", 50)
        .put("start_date", now.plus(fromDays, ChronoUnit.DAYS).toString())
        .put("end_date", now.plus(toDays, ChronoUnit.DAYS).toString())
        .put("completion_screen", JSONObject().put("title", "Well done, $name").put("activity_reward_points", 50))

    /**
     * The block runs on the IO dispatcher while the main looper is pumped until it finishes, so
     * work it posts to the main thread runs rather than stalling. runBlocking then returns at once
     * with the value, or rethrows the block's failure.
     */
    private fun <T> await(block: suspend () -> T): T {
        val value = CoroutineScope(Dispatchers.IO).async { block() }
        awaitOnMainLooper { value.isCompleted }
        return runBlocking { value.await() }
    }

    /**
     * Only the use case's first emission is taken; the cast throws if that emission is a Failure.
     */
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
        // The upcoming sections may be null, hence the safe call, and they are compared by id.
        assertEquals(listOf("c2"), today.createUpcomingChallengesCampaignSections()?.map { it.id })
    }

    @Test
    fun aLaterDayListsWhatIsUpcoming() {
        val later = day(Date.from(now.plus(2, ChronoUnit.DAYS)))

        assertEquals(listOf("stretch"), later.items.items.map { it.id })
        assertTrue(later.activeCampaigns == null)
    }

    @Test
    fun anEarlierDayListsWhatWasCompletedOrExpired() {
        val earlier = day(Date.from(now.minus(4, ChronoUnit.DAYS)))

        assertEquals(listOf("old"), earlier.items.items.map { it.id })
        assertTrue(earlier.activeCampaigns == null)
    }

    @Test
    fun completingAnActivityAnswersItsCelebrationOnce() {
        // The two completions run one after the other, so the second sees the status the first one
        // left in the backend's records.
        val done = await { repository.completeActivity("walk") }
        val again = await { repository.completeActivity("walk") }

        assertEquals("Well done, Take a walk", (done as Success).response.completionScreen.title)
        assertEquals(50, done.response.completionScreen.rewardPoints)
        assertTrue(again is Failure)
    }
}
