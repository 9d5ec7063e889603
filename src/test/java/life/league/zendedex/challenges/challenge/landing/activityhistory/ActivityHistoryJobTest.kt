/*
 * Seeds the LocalBackend with an enrolled challenge body and a list of health activities for
 * user-1. It then initializes the challenges module against that backend with a signed-in API,
 * opens the challenges graph and navigates to the completed activity history of c-1. The test
 * waits for rendered labels in the activity's decor view. The fake key store and frame pacing are
 * set up before the backend starts, and tearDown stops the backend.
 */
package life.league.zendedex.challenges.challenge.landing.activityhistory

import backend.LocalBackend
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.health.signedInApi
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.challenges.navigation.navigateToChallengesActivityHistory
import life.league.zendedex.challenges.openChallengesGraph
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A challenge's activity history, opened on the challenges' graph the way the landing's Activities
 * tab opens it ("view all" of a section): the challenge the backend replacement keeps gives the
 * member's user challenge, whose completed activities are listed under the challenge's title.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityHistoryJobTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        paceFrames()
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds one health activity in the snake_case shape the store keeps. Every record has the
     * same dates and points to campaign uc-1 of type challenge, the user challenge that the
     * challenge body names, so only id, name and status differ.
     */
    private fun activity(id: String, name: String, status: String) = JSONObject()
        .put("id", id).put("name", name).put("status", status)
        .put("start_date", "2024-03-01T09:00:00Z").put("end_date", "2024-03-02T09:00:00Z")
        .put("completed_date", "2024-03-01T12:00:00Z")
        .put("campaign_info", JSONObject().put("campaign_id", "uc-1").put("campaign_type", "challenge"))

    @Test
    fun completedHistoryListsTheMembersCompletedActivitiesUnderTheChallengeTitle() {
        backend.store.restBodies["/v2/challenges/c-1"] = """{"data":{"id":"c-1","type":"challenge",
            "attributes":{"title":"Step up","status":"active","challengeType":"solo","headerImageUrl":"c-1.png",
            "startDate":"2000-01-01T00:00:00Z","endDate":"2100-01-01T00:00:00Z","startEnroll":"2000-01-01T00:00:00Z",
            "endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":5,"totalActivities":3},
            "relationships":{"userChallenge":{"data":{"id":"uc-1","type":"user-challenge"}}}},
            "included":[{"id":"uc-1","type":"user-challenge","attributes":{"enrollmentStatus":"enrolled"}}]}"""
        // Stored under the health activities key for user-1. One completed and one expired record
        // let the test see the completed filter keep one record and drop the other.
        backend.store.records["health_activities:user-1"] = JSONObject().put("user_health_activities", JSONArray()
            .put(activity("a-1", "Drink water", "completed"))
            .put(activity("a-2", "Sleep early", "expired")))
        // Both bodies are seeded before initialization and navigation, so the screen's first
        // requests find them.
        initializeChallengesWith(backend, api = signedInApi(RuntimeEnvironment.getApplication(), backend))

        val host = openChallengesGraph()
        // The second argument picks the completed history. The same value decides which activities
        // stay and which title label shows.
        host.navController.navigateToChallengesActivityHistory("c-1", "completed")
        val root = host.requireActivity().window.decorView

        root.awaitLabel("Drink water")
        root.awaitLabel("Step up")
        root.awaitLabel("challenge activities history completed title") // the screen title, without a placeholder
        // The completed_date 2024-03-01T12:00:00Z shows as an upper-case long date.
        root.awaitLabel("MARCH 1, 2024")
        // Checked after the awaits, so the list has already loaded when the expired activity is
        // found missing.
        assertFalse("Sleep early" in root.composeLabels())
    }
}
