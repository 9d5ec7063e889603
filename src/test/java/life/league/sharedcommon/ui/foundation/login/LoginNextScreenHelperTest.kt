/*
 * Checks which destinations LoginNextScreenHelper picks from its boolean arguments and a profile
 * result. It runs on a Robolectric app so that a real DefaultOnboardingRepository can keep its
 * flags in SharedPreferences. Each test calls nextNavDirections and compares only action ids,
 * flattened by actionIds, so navigation arguments are never checked. The helper and the repository
 * share one preferences file, and tearDown wipes it so that flags set in one test do not reach the
 * next.
 */
package life.league.sharedcommon.ui.foundation.login

import android.content.Context
import life.league.core.model.user.User
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.OnboardingNavGraphDirections
import life.league.sharedcommon.application.BuildConfigProvider
import life.league.sharedcommon.application.GliaSdkConfig
import life.league.sharedcommon.application.QualtricsConfig
import life.league.sharedcommon.ui.foundation.login.LoginNextScreenHelper.LoginNavDirections
import life.league.sharedcommon.ui.util.DefaultOnboardingRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Where login goes next, from the member's eligibility, MFA enrolment and profile: home once the
 * post-login onboarding is done, account setup before that, the no-longer-effective and
 * not-eligible screens for members without cover, and an error when the profile fails to load.
 */
@RunWith(RobolectricTestRunner::class)
class LoginNextScreenHelperTest {

    /**
     * A named private preferences file; the helper reads and writes onboarding state through it,
     * so its contents carry over between calls within one test.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("login_next", Context.MODE_PRIVATE)
    private val onboarding = DefaultOnboardingRepository(prefs)
    /**
     * JUnit makes a new instance for each test, so the helper and repository are rebuilt each time
     * and only the preferences file outlives a test.
     */
    private val helper = LoginNextScreenHelper(
        onboarding,
        BuildConfigProvider(
            isDebug = false, applicationId = "life.league.iel", buildNumber = 1, versionName = "1.0",
            gliaSdkConfig = GliaSdkConfig("", "", ""), qualtricsConfig = QualtricsConfig("", "", "", ""),
        ),
    )

    @After
    fun tearDown() {
        // commit rather than apply, so the clear is written before the next test opens the same
        // file.
        prefs.edit().clear().commit()
    }

    /**
     * Reduces any LoginNavDirections to its action ids so they can be compared with assertEquals:
     * Single gives one id and Multiple keeps its order. Any other case, such as Error, gives an
     * empty list, so an unexpected Error fails as a list mismatch.
     */
    private fun LoginNavDirections.actionIds(): List<Int> = when (this) {
        is LoginNavDirections.Single -> listOf(direction.actionId)
        is LoginNavDirections.Multiple -> directions.map { it.actionId }
        else -> emptyList()
    }

    @Test
    fun anEligibleMemberGoesToAccountSetupUntilOnboardingIsDoneAndHomeAfter() {
        // With the first flag true and post-login onboarding not yet done, the result has two
        // steps: into the onboarding graph, then account setup inside it.
        val first = helper.nextNavDirections(true, true, false, Success(User()))
        assertEquals(
            listOf(
                LoginFragmentDirections.actionLoginFragmentToOnboardingNavGraph().actionId,
                OnboardingNavGraphDirections.actionGlobalAccountSetupFragment().actionId,
            ),
            first.actionIds(),
        )
        // If navOptions is null, the safe call gives null and the assertion fails rather than
        // throwing.
        assertEquals(true, (first as LoginNavDirections.Multiple).navOptions?.isPopUpToInclusive()) // Back cannot return to login
        // Choosing account setup also marks pre-login onboarding as done in the shared repository,
        // a side effect of nextNavDirections.
        assertTrue(onboarding.preLoginOnboardingCompleted)

        // Set on the same repository the helper holds, so the same arguments now give a different
        // answer.
        onboarding.postLoginOnboardingCompleted = true
        val next = helper.nextNavDirections(true, true, false, Success(User()))
        // Once post-login onboarding is done, the result is a single direction straight to the
        // main host.
        assertEquals(listOf(LoginFragmentDirections.actionLoginFragmentToMainNavHostFragment().actionId), next.actionIds())
    }

    @Test
    fun membersWithoutCoverSeeNoLongerEffectiveOrNotEligible() {
        // With the first flag false and the profile loaded, the third flag chooses the screen:
        // true gives no-longer-effective here.
        assertEquals(
            listOf(LoginFragmentDirections.actionLoginFragmentToNoLongerEffectiveFragment().actionId),
            helper.nextNavDirections(false, true, true, Success(User())).actionIds(),
        )
        // Same inputs but the third flag false, which gives not-eligible instead.
        assertEquals(
            listOf(LoginFragmentDirections.actionLoginFragmentToWelcomeNotEligibleFragment().actionId),
            helper.nextNavDirections(false, true, false, Success(User())).actionIds(),
        )
    }

    @Test
    fun anEligibleMemberWhoseProfileFailsGetsAnError() {
        // The message text is arbitrary; the helper has to pass the Failure through rather than
        // read it.
        val profileFailure = Failure("profile unavailable")

        val directions = helper.nextNavDirections(true, true, false, profileFailure)

        // Error is compared by equals, so both the fixed message and a Failure equal to the one
        // passed in must match; an eligible member whose profile fails gets no navigation at all.
        assertEquals(LoginNavDirections.Error("User was eligible but User Profile has failed", profileFailure), directions)
    }
}
