package life.league.zendedex.challenges.challenge.privacy

import org.robolectric.RuntimeEnvironment
import backend.LocalBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.zendedex.challenges.challenge.repository.DefaultChallengeSettingsRepository
import life.league.zendedex.challenges.challenge.repository.models.ChallengeSettings
import life.league.zendedex.challenges.challenge.usecase.FetchChallengePrivacySettingsUseCase
import life.league.zendedex.challenges.challenge.usecase.UpdateChallengePrivacySettingsUseCase
import life.league.zendedex.challenges.di.ChallengesNetworkModule
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The challenge privacy settings job's data: the screen's use cases over the challenge service as
 * ChallengesNetworkModule builds it, against the backend replacement (REST, pointed at by the
 * environment's rest endpoint). Nothing kept is a Failure; a change is sent and read back.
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

    private fun services(): LeagueCommonServices {
        val environment = EnvironmentUtils(
            RuntimeEnvironment.getApplication(), "life.league.iel",
            Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter(),
        )
        val httpClient = OkHttpClient()
        // Only the two members the network module reads are answered.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, _ ->
            when (method.name) {
                "getHttpClient" -> httpClient
                "getEnvironmentUtils" -> environment
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LeagueCommonServices
    }

    @Test
    fun privacySettingIsSentAndReadBackAndAMissingOneIsAFailure() = runBlocking {
        val repository = DefaultChallengeSettingsRepository(ChallengesNetworkModule(services()).provideChallengeService())
        val fetch = FetchChallengePrivacySettingsUseCase(repository)

        assertTrue(fetch("uc-1").first() is Failure)

        val updated = UpdateChallengePrivacySettingsUseCase(repository)("uc-1", false).first()
        assertEquals(ChallengeSettings(showActivity = false), (updated as Success).response)
        assertEquals(ChallengeSettings(showActivity = false), (fetch("uc-1").first() as Success).response)
        assertTrue(backend.store.restBodies.keys.any { it.endsWith("v1/challenge-config/uc-1") })
    }
}
