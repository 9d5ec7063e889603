package life.league.rewards

import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.CoreNavigation
import life.league.core.navigation.NavigationRouter
import life.league.core.repository.UserRepositoryImpl
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.networking.socket.API
import okhttp3.OkHttpClient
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

    /** The common services the app's start hands the rewards module. */
    private fun services(): LeagueCommonServices {
        val context = RuntimeEnvironment.getApplication()
        val environmentUtils = EnvironmentUtils(
            context, "life.league.iel", Environment(name = "qa", restEndpoint = backend.restUrl), MoshiJsonAdapter()
        )
        val coreNavigation = Proxy.newProxyInstance(
            CoreNavigation::class.java.classLoader, arrayOf(CoreNavigation::class.java)
        ) { _, _, _ -> null } as CoreNavigation
        val sessionUtils = SessionUtils(context)
        val navigationRouter = NavigationRouter()
        return Proxy.newProxyInstance(
            LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getApplicationContext" -> context
                "getNavigationRouter" -> navigationRouter
                "getTenantId" -> "highmark-iel"
                "getAnalyticsTracker" -> analytics
                "getSessionUtils" -> sessionUtils
                "getUserRepository" -> UserRepositoryImpl(context, api, sessionUtils, analytics, jsonAdapter = MoshiJsonAdapter())
                "getApi" -> api
                "getCoreNavigation" -> coreNavigation
                "getEnvironmentUtils" -> environmentUtils
                "getHttpClient" -> OkHttpClient()
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LeagueCommonServices
    }

    @Test
    fun theAdapterItReturnsReadsTheMembersPointsBalance() {
        backend.store.records["rewards_balance:user-1"] = JSONObject().put("league_points", 250)
            .put("can_redeem", true).put("league_credit", JSONObject().put("M", 0).put("F", 0).put("C", "USD"))

        val adapter = Rewards.initialize(services(), RewardsSettings())

        val balance = CoroutineScope(Dispatchers.IO).async { adapter.rewardsAchievementsPointsData.getPointsBalance() }
        awaitOnMainLooper { balance.isCompleted }
        assertEquals(250L, runBlocking { balance.await() }.getOrThrow())
    }
}
