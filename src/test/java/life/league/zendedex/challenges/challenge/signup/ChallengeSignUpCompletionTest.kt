/*
 * Tests the sign-up completion screen, composed in a bare `ComponentActivity` over the view model
 * that Koin builds from a one-item flow of sign-up data and a details nav model. With challenge
 * `c-1`, the screen ends by offering the challenge's details, and the backend keeps user challenge
 * `uc-1` enrolled in automatic mode. With no challenge id, the screen offers a retry.
 */
package life.league.zendedex.challenges.challenge.signup

import android.os.Looper
import androidx.activity.ComponentActivity
import backend.LocalBackend
import java.time.Duration
import kotlinx.coroutines.flow.flowOf
import life.league.genesis.commons.composeLabels
import life.league.genesis.core.extension.setGenesisContent
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.ChallengesKoinComponent
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.signup.completion.ChallengeSignUpCompletionScreen
import life.league.zendedex.challenges.challenge.signup.completion.ChallengeSignUpCompletionViewModel
import life.league.zendedex.challenges.initializeChallengesWith
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sign-up completion job: its screen over the view model the challenges Koin module builds
 * enrols the member in the challenge at the backend and then offers the challenge's details; sign-up
 * data without a challenge offers the retry instead.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeSignUpCompletionTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        // Runs before Koin is asked for the view model in `open`.
        initializeChallengesWith(backend)
    }

    @After
    fun tearDown() = backend.stop()

    private fun open(challengeId: String?, shown: String): android.view.View {
        // The parameters are a flow of one `ChallengeSignUpData`, whose challenge id may be null
        // and whose tracking is `AUTOMATIC`, followed by the nav model.
        val viewModel = object : ChallengesKoinComponent {}.getKoin().get<ChallengeSignUpCompletionViewModel> {
            parametersOf(
                flowOf(ChallengeSignUpData(null, challengeId, ChallengeSignUpData.TrackingMode.AUTOMATIC, false)),
                ChallengeDetailsNavModel("Step up", "c-1", "active"),
            )
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setGenesisContent {
            ChallengeSignUpCompletionScreen(viewModel, null, Challenges.challengesComponent.navigationRouter, {})
        }
        val view = activity.window.decorView
        // Steps the looper until `shown` appears, failing after 30 s with the labels seen.
        val deadline = System.currentTimeMillis() + 30_000
        while (shown !in view.composeLabels()) {
            check(System.currentTimeMillis() < deadline) { "\"$shown\" never showed: ${view.composeLabels()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return view
    }

    @Test
    fun signUpEnrolsAtTheBackendAndAMissingChallengeOffersRetry() {
        val view = open("c-1", "challenge view challenge details")
        assertTrue("challenge sign up success team disabled secondary button text" in view.composeLabels())
        // `getValue` throws if nothing was stored under `uc-1`. The body is the assertion's
        // message, so a failure shows what was kept.
        val kept = backend.store.restBodies.getValue("/v1/user-challenges/uc-1")
        assertTrue(kept, "\"c-1\"" in kept && "enrolled" in kept && "automatic" in kept)

        // A second screen on a new activity, with a null challenge id, must reach the retry.
        open(null, "challenge try again")
    }
}
