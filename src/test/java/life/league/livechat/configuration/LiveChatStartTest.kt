/*
 * Drives LiveChat's start against a local backend and checks what the landing screen does with the
 * live chat configs it gets back. `services` builds a `LeagueCommonServices` from a dynamic proxy.
 * That proxy records each deep linker registered on navigation and counts each request to the
 * configs path. `loadInitialData` runs the landing's initial-data side effect directly and
 * collects the actions it dispatches. The last test does the same flow through a real navigation
 * host and Compose screen, driving the main looper frame by frame.
 */
package life.league.livechat.configuration

import android.content.Context
import life.league.genesis.commons.paceFrames
import org.robolectric.RuntimeEnvironment
import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.health.NoServerDrivenFlags
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.CoreNavigation
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.LiveChatClient
import life.league.livechat.contract.UserChatEvent
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.livechat.navigation.LiveChatDeepLinker
import life.league.livechat.presentation.landing.store.LiveChatLandingActions
import life.league.livechat.presentation.landing.store.LiveChatLandingState
import okhttp3.OkHttpClient
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import java.util.concurrent.TimeUnit
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.tapCompose
import org.robolectric.Robolectric
import life.league.livechat.R
import org.robolectric.shadows.ShadowLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start initializes LiveChat with its common services and chat client; the landing
 * screen's first side effect then loads the live chat configs from the backend.
 */
@RunWith(RobolectricTestRunner::class)
class LiveChatStartTest {

    /**
     * Shared by the environment, the preferences-backed helpers and the screens the last test
     * opens.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started when the test instance is created; `tearDown` stops it after each test.
     */
    private val backend = LocalBackend().start()
    /**
     * Filled by the navigation proxy; a test expects exactly one entry after
     * `LiveChat.initialize`.
     */
    private val deepLinkers = mutableListOf<Any>()
    /**
     * Atomic because OkHttp may run the interceptor off the test thread while the test reads the
     * count.
     */
    private val configRequests = java.util.concurrent.atomic.AtomicInteger()

    @After
    fun tearDown() = backend.stop()

    /**
     * Each call builds fresh helpers around the same context and backend, so a test that calls it
     * twice gets two separate sets of services.
     */
    private fun services(): LeagueCommonServices {
        val environment = EnvironmentUtils(
            context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter()
        )
        // Every `CoreNavigation` call returns null. Only `addDeeplinker` has an effect: it records
        // its first argument.
        val navigation = Proxy.newProxyInstance(
            CoreNavigation::class.java.classLoader, arrayOf(CoreNavigation::class.java)
        ) { _, method, args ->
            if (method.name == "addDeeplinker") deepLinkers += args[0]
            null
        } as CoreNavigation
        // The no-op remote API and `NoServerDrivenFlags` keep flag reads local to the preferences
        // named "flags".
        val flags = FeatureFlagsRepository(context, "flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
        val sessionUtils = SessionUtils(context)
        // Counts each request whose path ends in the configs endpoint, then passes it on
        // unchanged. A count of 2 means the first load plus one retry.
        val httpClient = OkHttpClient.Builder().addInterceptor { chain ->
            if (chain.request().url.encodedPath.endsWith("/v1/live-chat-configs")) configRequests.incrementAndGet()
            chain.proceed(chain.request())
        }.build()
        // Any service not listed here throws `UnsupportedOperationException` with the method's
        // name. A new dependency of the code under test therefore fails with that name.
        return Proxy.newProxyInstance(
            LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getApplicationContext" -> context
                "getEnvironmentUtils" -> environment
                "getCoreNavigation" -> navigation
                "getFeatureFlagsRepository" -> flags
                "getSessionUtils" -> sessionUtils
                "getHttpClient" -> httpClient
                // The live chat screen the landing moves on to builds its side effects around these.
                "getUserRepository", "getAnalyticsTracker" ->
                    Proxy.newProxyInstance(method.returnType.classLoader, arrayOf(method.returnType)) { _, _, _ -> null }
                "getNavigationRouter" -> life.league.core.navigation.NavigationRouter()
                else -> throw UnsupportedOperationException(method.name)
            }
        } as LeagueCommonServices
    }

    /**
     * Its agent event flow has no emitter here, and it drops every user event.
     */
    private val client = object : LiveChatClient {
        override val agentChatEvents = MutableSharedFlow<AgentChatEvent>()
        override fun handleUserChatEvents(event: UserChatEvent) = Unit
    }

    /**
     * Builds the landing's initial-data side effect and invokes it with the given state and
     * `LoadInitialData`, appending each dispatched action. `runBlocking` waits for the invocation
     * to return, so the list holds every action dispatched by then.
     */
    private fun loadInitialData(state: LiveChatLandingState = LiveChatLandingState()): List<LiveChatLandingActions> {
        val dispatched = mutableListOf<LiveChatLandingActions>()
        runBlocking {
            // Every test here calls `LiveChat.initialize` before reaching this.
            LiveChat.liveChatComponent.createLandingLoadInitialDataSideEffects(null)
                .invoke({ dispatched += it }, state, LiveChatLandingActions.LoadInitialData)
        }
        return dispatched
    }

    @Test
    fun startRegistersTheDeepLinkerAndTheLandingLoadsConfigsFromTheBackend() {
        // Entries are matched by their name. The expected `LiveChatConfigs("q-42", 500)` shows the
        // string "500" read as a number.
        backend.store.restBodies["/v1/live-chat-configs"] = """
            {"data":[
              {"id":"1","type":"live-chat-config","attributes":{"name":"FIRST_QUESTIONNAIRE_ID","value":"q-42"}},
              {"id":"2","type":"live-chat-config","attributes":{"name":"MESSAGE_MAX_SIZE","value":"500"}}]}
        """.trimIndent()

        LiveChat.initialize(services(), client)

        // `single()` fails unless initialization added exactly one deep linker.
        assertTrue(deepLinkers.single() is LiveChatDeepLinker)
        assertEquals(
            listOf(LiveChatLandingActions.NavigateToNextScreen(LiveChatConfigs("q-42", 500))),
            loadInitialData()
        )
    }

    @Test
    fun aFailureShowsTheErrorAndIsNotKeptWhileLoadedConfigsAre() {
        // Nothing is stored for the configs path yet, so the load fails and the landing dispatches
        // `ShowError`.
        LiveChat.initialize(services(), client)
        assertEquals(listOf(LiveChatLandingActions.ShowError), loadInitialData())
        // With the error already shown, a second failure dispatches nothing.
        assertEquals(emptyList<LiveChatLandingActions>(), loadInitialData(LiveChatLandingState(showError = true)))

        // An empty data list still loads, giving `LiveChatConfigs(null, null)`.
        backend.store.restBodies["/v1/live-chat-configs"] = """{"data":[]}"""
        val loaded = listOf(LiveChatLandingActions.NavigateToNextScreen(LiveChatConfigs(null, null)))
        assertEquals(loaded, loadInitialData())

        // The body is removed, yet the same result is expected: configs once loaded are kept and
        // not asked for again.
        backend.store.restBodies.remove("/v1/live-chat-configs")
        assertEquals(loaded, loadInitialData())
    }

    @Test
    fun landingScreenShowsTheErrorWhenConfigsFailAndRetriesOnTryAgain() {
        life.league.messaging.FakeAndroidKeyStore.install() // moving on reads a feature flag from encrypted preferences
        // The live chat screen's spinner animates without end: frames come on the looper's clock, 16 ms apart.
        paceFrames()
        // The chat repository is kept once per process; a test before this one may have made it
        // around another client.
        life.league.livechat.data.repository.LiveChatRepositoryImpl::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Must come before the landing opens, because its side effects read the component this
        // sets up.
        LiveChat.initialize(services(), client)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        // `commitNow` attaches the host at once, so its `navController` is usable on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The landing opens on the messaging graph (the app's graph includes it and opens the landing by its link).
        host.navController.graph = host.navController.navInflater.inflate(R.xml.messaging_nav_graph).apply {
            // Overrides the graph's own start, so the landing opens first without a link.
            setStartDestination(R.id.liveChatLandingFragment)
        }
        // The document center's chat button sends its own link (MeltaTorFragment's /live-chat).
        assertTrue(host.navController.graph.hasDeepLink(android.net.Uri.parse("https://app.test/live-chat")))
        // The view of the destination currently shown; it changes when the landing moves on.
        fun screen() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val retry = context.getString(R.string.genesis_try_again)
        fun shown(): List<String> {
            // Advances the looper by one 16 ms frame before reading, so pending recomposition and
            // animation frames run.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            return screen().composeLabels()
        }
        fun await(done: (List<String>) -> Boolean) {
            // Polls for up to 20 s of wall time, 20 ms apart. The final assertion puts the last
            // labels in its failure message.
            val end = System.currentTimeMillis() + 20_000
            while (!done(shown()) && System.currentTimeMillis() < end) Thread.sleep(20)
            assertTrue(shown().toString(), done(shown()))
        }

        await { retry in it }
        // Still failing, the retry asks again and shows the error again.
        screen().tapCompose(retry)
        // The retry label alone would already be on screen, so the request count tells the retry
        // apart from the first error.
        await { retry in it && configRequests.get() == 2 }

        // Once the backend keeps configs with no questionnaire, the retry moves on to the live chat,
        // which asks the backend to start the chat.
        backend.store.restBodies["/v1/live-chat-configs"] = """{"data":[]}"""
        // With configs now loadable and no questionnaire, the retry takes the landing straight on
        // to the chat.
        screen().tapCompose(retry)
        await { context.getString(R.string.liveChat_screen_toolbar_title) in it && "live_chat_start" in backend.store.records }
        // Confirms the move came through navigation, not only through labels.
        assertEquals(R.id.liveChatFragment, host.navController.currentDestination?.id)
    }
}
