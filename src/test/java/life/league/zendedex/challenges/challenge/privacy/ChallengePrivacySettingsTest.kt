package life.league.zendedex.challenges.challenge.privacy

import backend.LocalBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.zendedex.challenges.challenge.repository.DefaultChallengeSettingsRepository
import life.league.zendedex.challenges.challenge.repository.models.ChallengeSettings
import life.league.zendedex.challenges.challenge.usecase.FetchChallengePrivacySettingsUseCase
import life.league.zendedex.challenges.challenge.usecase.UpdateChallengePrivacySettingsUseCase
import life.league.zendedex.challenges.challengesNetworkFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The challenge privacy settings job's data: the screen's use cases over the challenge service as
 * ChallengesNetworkModule builds it, against the backend replacement. Nothing kept is a Failure;
 * a change is sent and read back.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengePrivacySettingsTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun privacySettingIsSentAndReadBackAndAMissingOneIsAFailure() = runBlocking {
        val repository = DefaultChallengeSettingsRepository(challengesNetworkFor(backend).provideChallengeService())
        val fetch = FetchChallengePrivacySettingsUseCase(repository)

        assertTrue(fetch("uc-1").first() is Failure)

        val updated = UpdateChallengePrivacySettingsUseCase(repository)("uc-1", false).first()
        assertEquals(ChallengeSettings(showActivity = false), (updated as Success).response)
        assertEquals(ChallengeSettings(showActivity = false), (fetch("uc-1").first() as Success).response)
        assertTrue(backend.store.restBodies.keys.any { it.endsWith("v1/challenge-config/uc-1") })
    }
}
