package life.league.zendedex.challenges.challenge.team.createteam

import android.content.Intent
import backend.LocalBackend
import com.tellarel.thirdparty.valrevio.forms.typeInto
import java.time.ZoneId
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.R
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.challenge.repository.models.Challenge
import life.league.zendedex.challenges.challenge.team.createjoin.CreateOrJoinTeamFragmentArgs
import life.league.zendedex.challenges.challenge.usecase.models.Team
import life.league.zendedex.challenges.challenge.usecase.models.inviteLink
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.challenges.openChallengesGraph
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The create-team and team-created jobs, from create-or-join on the challenges' graph after
 * Challenges.initialize: an empty name and a name the challenge's teams already hold are refused on
 * the name field; a new name is kept by the backend replacement, and the team-created screen shares
 * the new team's link and opens its landing.
 */
@RunWith(RobolectricTestRunner::class)
class CreateTeamTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        paceFrames()
        backend = LocalBackend().start()
        backend.store.restBodies["/v2/challenges/c-1"] = """{"data":{"id":"c-1","type":"challenge","attributes":{"title":"Step up",
            "status":"upcoming","challengeType":"group","headerImageUrl":"c-1.png","totalActivities":3,"startDate":"2099-01-01T00:00:00Z",
            "endDate":"2100-01-01T00:00:00Z","startEnroll":"2000-01-01T00:00:00Z","endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":10}}}"""
        backend.store.restBodies["/v1/challenge-teams/t-1"] = """{"data":{"id":"t-1","type":"challenge-team",
            "attributes":{"name":"Walkers","avatarUrl":"","maxMembers":10,"memberCount":3},
            "relationships":{"challenge":{"data":{"id":"c-1","type":"challenge"}}}}}"""
        initializeChallengesWith(backend)
    }

    @After
    fun tearDown() = backend.stop()

    private fun keptTeamNames() = backend.store.restBodies.filterKeys { it.startsWith("/v1/challenge-teams/") }
        .values.map { JSONObject(it).getJSONObject("data").getJSONObject("attributes").getString("name") }.sorted()

    @Test
    fun aNewlyNamedTeamIsKeptSharedAndOpened() {
        val host = openChallengesGraph()
        host.navController.navigate(R.id.create_or_join_team,
            CreateOrJoinTeamFragmentArgs(ChallengeDetailsNavModel("Step up", "c-1", "upcoming")).toBundle())
        val activity = host.requireActivity()
        val root = activity.window.decorView
        root.awaitLabel("challenge create a team")
        root.tapCompose("challenge create a team")
        root.awaitLabel("challenge create team")
        root.awaitLabel("challenge team select avatar button text") // without a placeholder

        root.tapCompose("challenge create team")
        root.awaitLabel("challenge team input name error")
        typeInto(activity, 0, "walkers")
        root.tapCompose("challenge create team")
        root.awaitLabel("challenge team create error name taken")
        assertEquals(listOf("Walkers"), keptTeamNames())

        typeInto(activity, 0, "Striders")
        root.tapCompose("challenge create team")
        val link = Team("t-2", "Striders", 1, 9, true, "", "Step up", "c-1", Challenge.Status.UPCOMING, null, true,
            ZoneId.of("UTC")).inviteLink
        root.awaitLabel(link)
        assertEquals(listOf("Striders", "Walkers"), keptTeamNames())

        root.tapCompose("challenge team share")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(link, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        root.tapCompose("challenge view team details")
        assertEquals(R.id.team_landing_screen, host.navController.currentDestination?.id)
        assertEquals("t-2", host.navController.currentBackStackEntry?.arguments?.getString("teamId"))
    }
}
