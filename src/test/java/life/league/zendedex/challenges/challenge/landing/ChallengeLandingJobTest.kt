package life.league.zendedex.challenges.challenge.landing

import backend.LocalBackend
import life.league.health.signedInApi
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.challenges.navigation.navigateToChallenge
import life.league.zendedex.challenges.openChallengesGraph
import org.junit.After
import org.junit.Before
import org.junit.Test
import life.league.genesis.commons.tapCompose
import life.league.zendedex.challenges.challenge.usecase.IsChallengeActivitiesTabEnabledUseCase
import life.league.zendedex.challenges.featureflags.ChallengesFeatureFlags
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The challenge landing, opened as the app opens a challenge (its deep link on the challenges'
 * graph), for a member enrolled in a challenge the backend replacement keeps: it shows the
 * challenge's title. With the app's and the member's activities-tab flags on, the landing of an
 * upcoming challenge has an Activities tab, which shows its sections' empty states (the window is
 * tall enough for the header, the tabs and the tab's page together: the list composes only rows in
 * view).
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeLandingJobTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    private val challenge = """{"data":{"id":"c-1","type":"challenge",
            "attributes":{"title":"Step up","status":"active","challengeType":"solo","headerImageUrl":"c-1.png",
            "startDate":"2000-01-01T00:00:00Z","endDate":"2100-01-01T00:00:00Z","startEnroll":"2000-01-01T00:00:00Z",
            "endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":5,"totalActivities":3},
            "relationships":{"userChallenge":{"data":{"id":"uc-1","type":"user-challenge"}}}},
            "included":[{"id":"uc-1","type":"user-challenge","attributes":{"enrollmentStatus":"enrolled"}}]}"""

    @Test
    fun aChallengeOpenedFromItsLinkShowsItsLanding() {
        backend.store.restBodies["/v2/challenges/c-1"] = JSONObject(challenge).apply {
            getJSONArray("included").getJSONObject(0).getJSONObject("attributes")
                .put("progress", JSONObject().put("completedActivities", 1))
        }.toString()
        initializeChallengesWith(backend, api = signedInApi(RuntimeEnvironment.getApplication(), backend),
            flagsOn = listOf(ChallengesFeatureFlags.INSTANCE.challengesWellnessAndRewards),
            userFlagsOn = setOf("enable_challenges_wellness_and_rewards"))

        val host = openChallengesGraph()
        host.navController.navigateToChallenge("c-1")

        host.requireActivity().window.decorView.awaitLabel("Step up")
        // The progress card fills its texts with as many values as they hold (1 of 3 done: 33%).
        host.requireActivity().window.decorView.awaitLabel("challenge progress card description part 1 33")
    }

    @Test
    @Config(qualifiers = "h1500dp")
    fun theActivitiesTabOfAnUpcomingChallengeShowsItsSectionsEmpty() {
        backend.store.restBodies["/v2/challenges/c-1"] = JSONObject(challenge).apply {
            getJSONObject("data").getJSONObject("attributes").put("status", "upcoming")
        }.toString()
        initializeChallengesWith(backend, api = signedInApi(RuntimeEnvironment.getApplication(), backend),
            flagsOn = listOf(ChallengesFeatureFlags.INSTANCE.challengesActivitiesTab),
            userFlagsOn = setOf(IsChallengeActivitiesTabEnabledUseCase.CHALLENGE_ACTIVITIES_TAB_FEATURE_FLAG_KEY))

        val host = openChallengesGraph()
        host.navController.navigateToChallenge("c-1")
        val root = host.requireActivity().window.decorView
        root.awaitLabel("challenge activities")
        root.tapCompose("challenge activities")

        root.awaitLabel("challenge activities tab section completed empty state title")
        root.awaitLabel("challenge activities tab section completed title") // a heading without placeholders
    }
}
