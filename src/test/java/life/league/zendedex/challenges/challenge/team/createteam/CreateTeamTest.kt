package life.league.zendedex.challenges.challenge.team.createteam

import android.content.Intent
import android.net.Uri
import backend.LocalBackend
import com.tellarel.thirdparty.valrevio.forms.typeInto
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.iel.SignedInAppStart
import life.league.iel.application.IELApplication
import life.league.zendedex.R
import life.league.zendedex.challenges.awaitLabel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The create-team and team-created jobs from the app's start: a member signs up to a team challenge
 * opened by its link and goes on from the sign-up's completion to create-or-join; there an empty
 * name and a name the challenge's teams already hold are refused on the name field; a new name is
 * kept by the backend replacement (its answer includes the challenge and the member's user
 * challenge, which point at each other), and the team-created screen shares the new team's link on
 * the app's host and opens its landing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class CreateTeamTest {

    private lateinit var backend: LocalBackend
    private lateinit var start: SignedInAppStart

    @Before
    fun setUp() {
        paceFrames()
        backend = LocalBackend().start()
        backend.store.restBodies["/v2/challenges/c-1"] = """{"data":{"id":"c-1","type":"challenge","attributes":{"title":"Step up",
            "status":"active","challengeType":"group","headerImageUrl":"c-1.png","totalActivities":3,"startDate":"2000-01-01T00:00:00Z",
            "endDate":"2100-01-01T00:00:00Z","startEnroll":"2000-01-01T00:00:00Z","endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":10}}}"""
        backend.store.restBodies["/v1/challenge-teams/t-1"] = """{"data":{"id":"t-1","type":"challenge-team",
            "attributes":{"name":"Walkers","avatarUrl":"","maxMembers":10,"memberCount":3},
            "relationships":{"challenge":{"data":{"id":"c-1","type":"challenge"}}}}}"""
        start = SignedInAppStart(backend)
    }

    @After
    fun tearDown() {
        start.stop()
        backend.stop()
    }

    private fun keptTeamNames() = backend.store.restBodies.filterKeys { it.startsWith("/v1/challenge-teams/") }
        .values.map { JSONObject(it).getJSONObject("data").getJSONObject("attributes").getString("name") }.sorted()

    @Test
    fun afterSigningUpANewlyNamedTeamIsKeptSharedAndOpened() {
        val app = start.start()
        val host = start.mainHost()
        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/member/health-journey/challenges/c-1"), host.navController))
        val activity = host.requireActivity()
        val root = activity.window.decorView
        root.awaitLabel("challenge sign up cta text")
        root.tapCompose("challenge sign up cta text")
        root.awaitLabel("challenge sign up checkbox text")
        root.tapCompose("challenge sign up checkbox text")
        root.tapCompose("challenge continue")
        root.awaitLabel("challenge clp team banner button text")
        root.tapCompose("challenge clp team banner button text")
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
        val link = "https://localhost/member/health-journey/challenges/c-1/team/t-2"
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
