package life.league.livechat.presentation.livechat

import life.league.home.contract.MasonryRegistry
import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.health.NoServerDrivenFlags
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.livechat.R
import life.league.livechat.configuration.LiveChat
import life.league.livechat.data.repository.LiveChatRepositoryImpl
import life.league.messaging.FakeAndroidKeyStore
import life.league.messaging.configuration.Messaging
import life.league.messaging.configuration.MessagingDrawables
import life.league.rewards.rewardsServices
import live.league.livechat.valrevio.ValreVioLiveChatClient
import live.league.livechat.valrevio.config.ValreVioLiveChatSettings
import life.league.ssoutil.token.TokenRefreshResult
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.chatservers.ValreVioChatServer

/**
 * The live chat icon's route opens the landing on the messaging graph; with the configs from the
 * backend replacement (no questionnaire) it moves on to the live chat screen, which asks the
 * backend to start the chat and starts it on the chat server; a message sent through it reaches
 * the chat server and shows in the thread.
 */
@RunWith(RobolectricTestRunner::class)
class LiveChatScreenTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val backend = LocalBackend().start()
    private val chatServer = ValreVioChatServer().start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        scope.cancel()
        System.clearProperty("valrevio.api.url")
        chatServer.stop()
        backend.stop()
    }

    private fun services(): LeagueCommonServices {
        val analytics = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        val base = rewardsServices(backend, signedInApi(context, backend), analytics)
        val flags = FeatureFlagsRepository(context, "live_chat_test_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
        return Proxy.newProxyInstance(LeagueCommonServices::class.java.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, args ->
            when (method.name) {
                "getFeatureFlagsRepository" -> flags
                // Messaging registers its home widget there; these screens don't show the home page.
                "getMasonryRegistry" -> Proxy.newProxyInstance(MasonryRegistry::class.java.classLoader, arrayOf(MasonryRegistry::class.java)) { _, _, _ -> null }
                else -> method.invoke(base, *(args ?: emptyArray()))
            }
        } as LeagueCommonServices
    }

    @Test
    fun liveChatRouteOpensTheChatScreenAndStartsTheChat() {
        System.setProperty("valrevio.api.url", chatServer.apiUrl)
        // The chat repository is kept once per process; a test before this one may have made it
        // around another client.
        LiveChatRepositoryImpl::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        backend.store.records["user_profile:user-1"] = JSONObject().put("user_id", "user-1").put("first_name", "Sam").put("last_name", "Lee")
        backend.store.restBodies["/v1/live-chat-configs"] =
            """{"data":[{"id":"1","type":"live-chat-config","attributes":{"name":"MESSAGE_MAX_SIZE","value":"500"}}]}"""
        backend.store.records["live_chat_start_config"] = JSONObject().put("queue", "claims")
        val services = services()
        val client = ValreVioLiveChatClient(scope, { TokenRefreshResult.Success("visitor-token") }, ValreVioLiveChatSettings.create(services))
        // The app's start initializes Messaging (the graph's inbox) and LiveChat.
        FakeAndroidKeyStore.install()
        Messaging.initialize(services, MessagingDrawables(R.drawable.ic_get_care))
        LiveChat.initialize(services, client)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(R.xml.messaging_nav_graph)
        host.navController.navigate(Uri.parse("https://member.example/member/messaging/live-chat"))
        await { host.navController.currentDestination?.id == R.id.liveChatFragment }
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        await { chatServer.chats.isNotEmpty() && findNode(screen) { SemanticsActions.SetText in it.config } != null }

        // The start request reached the backend replacement (it keeps the member's answers, none
        // here), one chat started on the chat server, and the screen offers the input and send.
        assertEquals(0, backend.store.records.getValue("live_chat_start").getJSONArray("answers").length())
        assertEquals(1, chatServer.chats.size)
        val send = context.getString(R.string.liveChat_message_send_message_button)
        val shown = shownTexts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf(context.getString(R.string.liveChat_screen_toolbar_title), send)))

        // Once the chat has started, a message typed and sent through the screen reaches the chat
        // server and is shown in the thread.
        await { chatServer.chats.values.single().lines.isEmpty() && shownTexts(screen).contains(send) }
        val input = findNode(screen) { SemanticsActions.SetText in it.config }!!
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Is my claim approved?"))
        // The send button (its label's clickable parent) is enabled once the text is in the state.
        fun button() = findNode(screen) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == send } == true }
            ?.let { label -> generateSequence(label) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        await { button()?.let { SemanticsProperties.Disabled !in it.config } == true }
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { chatServer.chats.values.single().lines.any { it.text == "Is my claim approved?" } }
        await { "Is my claim approved?" in shownTexts(screen) }
    }

    private fun await(done: () -> Boolean) = awaitOnMainLooper(done)

    private fun root(fragment: Fragment): SemanticsNode {
        val root = (fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        return root.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun findNode(fragment: Fragment, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? = if (match(node)) node else node.children.firstNotNullOfOrNull(::find)
        return find(root(fragment))
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun shownTexts(fragment: Fragment): List<String> = texts(root(fragment))
}
