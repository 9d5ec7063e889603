/*
 * Starts a local backend, signs the socket API in to it, and checks that the adapter returned by
 * Rewards.initialize reads the member's points balance from that backend. setUp must run before
 * the test, because both lateinit fields are assigned there. tearDown closes the socket before
 * stopping the backend. The analytics tracker drops every event and user id it gets.
 */
package life.league.rewards

import backend.LocalBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import life.league.core.analytics.AnalyticsTracker
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.networking.socket.API
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start hands its common services to Rewards.initialize and keeps the RewardsAdapter it
 * returns: the adapter's points data reads the member's balance from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsStartTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API

    private val analytics = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
        override fun setUserId(userId: String) = Unit
    }

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        api = signedInApi(RuntimeEnvironment.getApplication(), backend)
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    @Test
    fun theAdapterItReturnsReadsTheMembersPointsBalance() {
        // The record key ends in user-1, so the balance is stored for that member; 250 is the
        // value the assertion expects back.
        backend.store.records["rewards_balance:user-1"] = JSONObject().put("league_points", 250)
            .put("can_redeem", true).put("league_credit", JSONObject().put("M", 0).put("F", 0).put("C", "USD"))

        val adapter = Rewards.initialize(rewardsServices(backend, api, analytics), RewardsSettings())

        // The read runs on the IO dispatcher so this thread stays free for awaitOnMainLooper to
        // drive the main looper until it completes. runBlocking then only collects a finished
        // Result, and getOrThrow rethrows a failed one.
        val balance = CoroutineScope(Dispatchers.IO).async { adapter.rewardsAchievementsPointsData.getPointsBalance() }
        awaitOnMainLooper { balance.isCompleted }
        assertEquals(250L, runBlocking { balance.await() }.getOrThrow())
    }
}
