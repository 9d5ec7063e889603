package life.league.rewards

import android.os.Looper
import android.util.Base64
import backend.LocalBackend
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale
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
import life.league.networking.socket.API
import life.league.networking.socket.LeagueSocketAPIAuthenticator
import life.league.networking.socket.LeagueSocketAPIEnvironmentProvider
import life.league.networking.socket.actions.onAuthenticated
import life.league.networking.socket.actions.sendAndReceiveData
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start hands its common services to Rewards.initialize and keeps the RewardsAdapter it
 * returns: the adapter's points data reads the member's balance from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsStartTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API

    private val authenticator = object : LeagueSocketAPIAuthenticator {
        override suspend fun refreshAndAuthenticateSession(api: API) = false
        override suspend fun authenticateSocket(api: API) = false
        override var pushNotificationToken: String? = null
        override val isLoggedIn = true
        override val canAuthenticateWithBiometrics = false
        override val userId: String? = null
        override val signOutListeners = mutableSetOf<(Boolean) -> Unit>()
        override val signInListeners = mutableSetOf<(String, String) -> Unit>()
    }

    private val analytics = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
        override fun setUserId(userId: String) = Unit
    }

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        val environment = object : LeagueSocketAPIEnvironmentProvider {
            override val environmentChangedListeners = mutableSetOf<() -> Unit>()
            override val socketEndpoint = backend.socketUrl
        }
        val context = RuntimeEnvironment.getApplication()
        api = API(
            "tenant", "1.0", authenticator, environment, Locale.US, context,
            { _, _, _, _, _, _, _, _ -> }, MoshiJsonAdapter(),
        )
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val jwt = part("""{"alg":"none"}""") + "." + part("""{"sub":"user-1"}""") + ".sig"
        val signIn = CoroutineScope(Dispatchers.IO).async {
            api.sendAndReceiveData<JSONObject>("authenticate_jwt", JSONObject().put("jwt", jwt), requiresAuth = false)
        }
        awaitOnMainLooper { signIn.isCompleted }
        api.onAuthenticated()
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

    /** Idles the main looper until [done] holds, for at most 60 s (the machine is shared). */
    private fun awaitOnMainLooper(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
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
