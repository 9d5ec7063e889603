package life.league.server.loader

import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.server.ConfigFetchState
import life.league.server.remote.ConfigResponseModel
import life.league.server.remote.LeagueSDKConfigurationParameters
import life.league.server.remote.LeagueSDKConfigurationRemote
import life.league.server.storage.LeagueSDKConfigurationStorageMockImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LeagueSDKConfigurationLoaderImplTest {

    @Test
    fun `a configuration server that never answers is tried again three times, then the fetch has failed`() {
        var fetches = 0
        val unreachable = object : LeagueSDKConfigurationRemote {
            override suspend fun getConfiguration(parameters: LeagueSDKConfigurationParameters): Outcome<ConfigResponseModel> {
                fetches++
                return Failure("connection refused")
            }
        }
        val loader = LeagueSDKConfigurationLoaderImpl(
            LeagueSDKConfigurationStorageMockImpl(RuntimeEnvironment.getApplication(), "test"),
            unreachable,
            LeagueSDKConfigurationParameters("client", "http://localhost:1/", "test", "1", "1", "35", "1", "en_US"),
            Dispatchers.Unconfined,
            RetrySettings(delayIntervalInMillis = 1),
        )

        // A fetch that never ends fails the test instead of hanging the run.
        CompletableFuture.runAsync { runBlocking { loader.fetchAndSaveConfig() } }.get(30, TimeUnit.SECONDS)

        assertEquals(ConfigFetchState.FAILED, loader.configFetchState.value)
        assertEquals(4, fetches)
    }
}
