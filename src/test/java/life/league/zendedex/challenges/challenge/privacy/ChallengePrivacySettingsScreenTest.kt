package life.league.zendedex.challenges.challenge.privacy

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.genesis.commons.composeLabels
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.challenge.repository.DefaultChallengeSettingsRepository
import life.league.zendedex.challenges.challenge.usecase.UpdateChallengePrivacySettingsUseCase
import life.league.zendedex.challenges.challengesNetworkFor
import life.league.zendedex.challenges.initializeChallengesWith
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The privacy settings screen as its fragment opens it through Koin: a kept setting shows the
 * switch row; a setting the backend doesn't hold shows the error screen with its retry.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengePrivacySettingsScreenTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        initializeChallengesWith(backend)
    }

    @After
    fun tearDown() = backend.stop()

    private fun open(userChallengeId: String, shown: String) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChallengePrivacySettingsFragment().apply {
            arguments = ChallengePrivacySettingsFragmentArgs(userChallengeId, ChallengeDetailsNavModel("Step up", "c-1", "active")).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val deadline = System.currentTimeMillis() + 30_000
        while (shown !in fragment.requireView().composeLabels()) {
            check(System.currentTimeMillis() < deadline) { "\"$shown\" never showed: ${fragment.requireView().composeLabels()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun keptSettingShowsTheSwitchAndAMissingOneTheRetry() {
        val repository = DefaultChallengeSettingsRepository(challengesNetworkFor(backend).provideChallengeService())
        runBlocking { UpdateChallengePrivacySettingsUseCase(repository)("uc-1", true).first() }

        open("uc-1", "challenge show my activity")
        open("uc-missing", "challenge try again")
    }
}
