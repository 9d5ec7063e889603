/*
 * Tests LeagueSDKConfigurationLoaderImpl with stub remotes, mock storage and
 * Dispatchers.Unconfined, with retries set 1 ms apart. The first test counts the remote's calls
 * when every call fails. The second test makes the remote fail after one success, then checks that
 * the stored values and the live state are kept.
 */
package life.league.server.loader

import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import life.league.configuration.SDKConfig
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.server.ConfigFetchState
import life.league.server.remote.ConfigDataModel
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
        // Counts every call to the remote, including retries.
        var fetches = 0
        val unreachable = object : LeagueSDKConfigurationRemote {
            override suspend fun getConfiguration(parameters: LeagueSDKConfigurationParameters): Outcome<ConfigResponseModel> {
                fetches++
                return Failure("connection refused")
            }
        }
        // Dispatchers.Unconfined runs the loader's work on the calling thread, and the 1 ms delay
        // keeps the retries fast.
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
        // Four calls means the first attempt plus three retries.
        assertEquals(4, fetches)
    }

    @Test
    fun `a failing fetch after a successful one keeps the fetched values, and every awaitValue returns them`() {
        // Read on each call, so flipping it between fetches changes what the next fetch gets.
        var reachable = true
        val flaky = object : LeagueSDKConfigurationRemote {
            override suspend fun getConfiguration(parameters: LeagueSDKConfigurationParameters): Outcome<ConfigResponseModel> =
                if (reachable) Success(ConfigResponseModel(ConfigDataModel(mapOf("greeting" to "hello"))))
                else Failure("connection refused")
        }
        val loader = LeagueSDKConfigurationLoaderImpl(
            LeagueSDKConfigurationStorageMockImpl(RuntimeEnvironment.getApplication(), "test"),
            flaky,
            LeagueSDKConfigurationParameters("client", "http://localhost:1/", "test", "1", "1", "35", "1", "en_US"),
            Dispatchers.Unconfined,
            RetrySettings(delayIntervalInMillis = 1),
        )
        val greeting = SDKConfig.StringConfig("greeting")

        // An awaitValue that never returns fails the test instead of hanging the run.
        val values = runBlocking {
            withTimeout(10_000) {
                loader.fetchAndSaveConfig()
                // The first fetch has already stored "greeting" as "hello". Every fetch after this
                // line fails.
                reachable = false
                loader.fetchAndSaveConfig()
                // awaitValue is called twice to show that a second read also returns the kept
                // value and does not wait.
                listOf(loader.awaitValue(greeting).getOrNull(), loader.awaitValue(greeting).getOrNull())
            }
        }

        assertEquals(listOf("hello", "hello"), values)
        // The failed refetch leaves the state at LOADED_LIVE rather than changing it to FAILED.
        assertEquals(ConfigFetchState.LOADED_LIVE, loader.configFetchState.value)
    }
}
