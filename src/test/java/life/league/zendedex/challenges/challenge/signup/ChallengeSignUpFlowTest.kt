package life.league.zendedex.challenges.challenge.signup

import backend.LocalBackend
import java.time.Duration
import life.league.genesis.commons.tapCompose
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.R
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.challenge.signup.entrypoint.ChallengeSignUpEntryPointFragmentArgs
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.challenges.openChallengesGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The sign-up flow on the challenges' graph after Challenges.initialize, entered at its entry point
 * as the challenge landing enters it: with privacy consent on (the settings' default) the privacy
 * policy comes first, and continuing without consent shows the error and enrols no one; with
 * consent, a challenge without data points goes to completion, which enrols the member at the
 * backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeSignUpFlowTest {

    private lateinit var backend: LocalBackend
    private val challenge = ChallengeDetailsNavModel("Step up", "c-1", "active")

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        backend = LocalBackend().start()
        initializeChallengesWith(backend)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun privacyConsentIsAskedBeforeTheMemberIsEnrolled() {
        val host = openChallengesGraph()
        val root = host.requireActivity().window.decorView
        host.navController.navigate(R.id.challengeSignUpFlow,
            ChallengeSignUpEntryPointFragmentArgs("c-1", null, false, null, challenge, "solo").toBundle())

        root.awaitLabel("challenge sign up screen title")
        assertEquals(R.id.challengeSignUpPrivacyPolicyFragment, host.navController.currentDestination?.id)
        root.tapCompose("challenge continue")
        root.awaitLabel("challenge sign up checkbox error text")
        assertFalse(backend.store.restBodies.keys.any { it.startsWith("/v1/user-challenges/") })

        root.tapCompose("challenge sign up checkbox text")
        root.tapCompose("challenge continue")
        root.awaitLabel("challenge view challenge details")
        assertEquals(R.id.challengeSignUpCompletionFragment, host.navController.currentDestination?.id)
        assertTrue("\"c-1\"" in backend.store.restBodies.getValue("/v1/user-challenges/uc-1"))
    }
}
