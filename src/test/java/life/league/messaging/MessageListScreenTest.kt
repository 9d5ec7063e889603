/*
 * Runs the messaging feature in Robolectric against a local backend. Each test fills the backend
 * store's REST bodies and records, initializes Messaging with a common-services object built from
 * reflective proxies, and then drives either Koin-built stores or real fragments in a
 * NavHostFragment over the messaging nav graph. Screens are read through Compose semantics: texts
 * are collected from the unmerged semantics tree after the main looper is advanced, and taps are
 * made by invoking semantics actions on nodes found by tag or capability. Polling helpers wait up
 * to twenty seconds of wall time, and tearDown closes Koin and stops the backend.
 */
package life.league.messaging

import android.content.Context
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import android.net.Uri
import backend.LocalBackend
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.model.Environment
import life.league.core.navigation.CoreNavigation
import life.league.core.repository.UserRepository
import life.league.core.util.EnvironmentUtils
import life.league.core.util.SessionUtils
import life.league.health.NoServerDrivenFlags
import life.league.messaging.configuration.Messaging
import life.league.messaging.configuration.MessagingDrawables
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.home.contract.MasonryRegistry
import life.league.home.contract.configuration.CustomWidgetFeatureModule
import life.league.home.contract.data.MasonryCustomWidgetData
import life.league.messaging.domain.model.ParticipantModel
import life.league.messaging.domain.model.ThreadUIStyle
import life.league.messaging.presentation.messageinfo.document.component.DocumentsListView
import life.league.messaging.presentation.messageinfo.info.MessageInfoViewModel
import life.league.messaging.presentation.messageinfo.info.MessagingInfoSideEffects
import life.league.messaging.presentation.messageview.AddMessageViewState
import life.league.messaging.presentation.messageview.MessageViewActions
import life.league.messaging.presentation.messageview.MessageViewState
import life.league.messaging.presentation.messageview.component.MessageViewLoadedContent
import life.league.messaging.presentation.messageview.model.MessageUIModel
import life.league.messaging.presentation.messageview.MessageViewSideEffects
import life.league.messaging.presentation.messageview.MessageViewViewModel
import life.league.messaging.presentation.messageview.model.MessageUIType
import life.league.messaging.presentation.questionnaire.model.QuestionnaireResponseUIModel
import life.league.health.awaitOnMainLooper
import androidx.navigation.NavController
import org.json.JSONObject
import org.koin.core.parameter.parametersOf
import life.league.networking.socket.API
import life.league.networking.socket.LeagueSocketAPIAuthenticator
import life.league.networking.socket.LeagueSocketAPIEnvironmentProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The app initializes Messaging with its common services; the inbox screen then opens with the
 * member's threads from the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class MessageListScreenTest {

    /**
     * The application that Robolectric creates for this test, shared by every service built in
     * services().
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started when the instance is built, and JUnit builds one instance per test, so each test
     * gets its own backend, which is stopped in tearDown.
     */
    private val backend = LocalBackend().start()

    @After
    fun tearDown() {
        // Koin keeps a module's singles in the module itself: drop them so the next test's services are used.
        runCatching { Messaging.configuration.koinApplication.close() }
        // Reached even if closing Koin throws, because the close is wrapped in runCatching.
        backend.stop()
    }

    /**
     * Builds a dynamic proxy for interface T that passes each method name and its arguments to
     * answer. A null answer becomes false for a primitive boolean return, since null cannot be
     * unboxed there, and stays null otherwise, which suits Unit and object returns. Methods such
     * as toString also go through answer.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    /** The custom widget modules Messaging registers with the home page's masonry registry. */
    private val registered = mutableListOf<CustomWidgetFeatureModule>()

    /**
     * Assembles the services that Messaging.initialize reads, each answered by getter name. Any
     * getter not listed throws UnsupportedOperationException carrying the method name, so a newly
     * needed dependency fails with its name shown.
     */
    private fun services(): LeagueCommonServices {
        // Runs first, so anything these services open that needs the Android keystore finds the
        // in-memory provider.
        FakeAndroidKeyStore.install()
        // The environment's REST endpoint is the local backend's, so the feature's REST calls
        // reach the fixtures that each test puts in backend.store.
        val environment = EnvironmentUtils(
            context, "life.league.iel", Environment(name = "local", restEndpoint = backend.restUrl), MoshiJsonAdapter()
        )
        val flags = FeatureFlagsRepository(context, "messaging_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags)
        // The socket endpoint also points at the local backend. The set of listeners starts empty.
        val socketEnvironment = object : LeagueSocketAPIEnvironmentProvider {
            override val environmentChangedListeners = mutableSetOf<() -> Unit>()
            override val socketEndpoint = backend.socketUrl
        }
        // The authenticator proxy answers null, or false for boolean methods, to every call, and
        // the eight-argument callback does nothing.
        val api = API(
            "tenant", "1.0", proxy<LeagueSocketAPIAuthenticator> { _, _ -> null }, socketEnvironment,
            java.util.Locale.US, context, { _, _, _, _, _, _, _, _ -> }, MoshiJsonAdapter()
        )
        val tracker = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        val navigation = proxy<CoreNavigation> { _, _ -> null }
        // Only getCurrentUserId is answered, with member-1, the id the thread fixtures give to the
        // member's own participant.
        val users = proxy<UserRepository> { name, _ -> if (name == "getCurrentUserId") "member-1" else null }
        val sessionUtils = SessionUtils(context)
        val httpClient = OkHttpClient()
        val router = life.league.core.navigation.NavigationRouter()
        // Collects the modules passed to registerCustomWidgetModule. Its vararg parameter arrives
        // as one array in args[0], which is why that argument is cast to an Array. showHomeWidget
        // later picks the messaging module from registered.
        val registry = proxy<MasonryRegistry> { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "registerCustomWidgetModule") registered += args!![0] as Array<CustomWidgetFeatureModule>
            null
        }
        // The type argument is inferred from the return type, so this proxy implements the
        // common-services interface itself.
        return proxy { name, _ ->
            when (name) {
                "getApplicationContext" -> context
                "getEnvironmentUtils" -> environment
                "getCoreNavigation" -> navigation
                "getFeatureFlagsRepository" -> flags
                "getSessionUtils" -> sessionUtils
                "getHttpClient" -> httpClient
                "getAnalyticsTracker" -> tracker
                "getUserRepository" -> users
                "getApi" -> api
                "getTenantId" -> "tenant"
                "getNavigationRouter" -> router
                "getMasonryRegistry" -> registry
                else -> throw UnsupportedOperationException(name)
            }
        }
    }

    /**
     * Serves the configs endpoint with one entry per name given, where the id and name are both
     * the config name and the value comes from values. For example, passing DOC_TYPES yields one
     * item whose name is DOC_TYPES and whose value is pdf. A name missing from values makes
     * getValue throw.
     */
    private fun storeConfigs(vararg names: String) {
        val values = mapOf(
            "DOC_MAX_SIZE" to "1000000", "DOC_TYPES" to "pdf", "DOC_UPLOAD_ENABLED" to "true",
            "THREAD_INFO_ENABLED" to "true", "MESSAGING_THREAD_UI_STYLE" to "bubble", "MAX_NUMBER_OF_DOCS" to "3",
        )
        // The prefix and postfix of joinToString wrap the items in a data array, so passing no
        // names serves an empty data list.
        backend.store.restBodies["/v1/messaging-configs"] = names.joinToString(",", """{"data":[""", "]}") {
            """{"id":"$it","type":"messaging-config","attributes":{"name":"$it","value":"${values.getValue(it)}"}}"""
        }
    }

    /**
     * Depth-first, with a node's own Text entries before its children's, so the order follows the
     * semantics tree. EditableText is not read, so the content of an input field is not in this
     * list.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * One thread is served, and tapping its row must report that thread's path to the recorder
     * that deeplinksOpened attaches to the backend.
     */
    @Test
    fun inboxShowsTheBackendsThreadsAndATappedOneOpensByItsLink() {
        storeConfigs("DOC_MAX_SIZE", "DOC_TYPES", "DOC_UPLOAD_ENABLED", "THREAD_INFO_ENABLED", "MESSAGING_THREAD_UI_STYLE", "MAX_NUMBER_OF_DOCS")
        backend.store.restBodies["/v1/messaging-threads"] = """{"data":[${thread("t1", "Claim question")}],"meta":{"unreadCount":0},"links":{}}"""
        // The recorder is compared with a one-item list of paths at the end.
        val opened = life.league.health.deeplinksOpened(backend)
        try {
            Messaging.initialize(services(), MessagingDrawables(R.drawable.ic_get_care))
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val host = NavHostFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            host.navController.setGraph(R.xml.messaging_nav_graph) // the inbox is the graph's start
            // Lets the start destination's fragment be created before its view is read.
            ShadowLooper.idleMainLooper()
            val inbox = host.childFragmentManager.primaryNavigationFragment!!
            // The second text is the latestMessage text that thread() builds from the subject.
            awaitShown(inbox) { it.containsAll(listOf("Claim question", "About Claim question")) }
            // The row is found by its test tag and clicked through its OnClick semantics action,
            // which runs the same handler as a tap.
            findNode(inbox) { it.config.getOrNull(SemanticsProperties.TestTag) == "Message List Item" }.config[SemanticsActions.OnClick].action!!.invoke()
            ShadowLooper.idleMainLooper()
            assertEquals(listOf("/messaging/threads/t1"), opened)
        } finally {
            // Runs even when an assertion fails, so the Core configuration set up during
            // initialize does not carry into later tests.
            life.league.core.configuration.Core.nullableConfiguration = null
        }
    }

    /**
     * Drives the thread's store through Koin with no UI, then builds a second store to see that
     * the sent message comes back from the backend.
     */
    @Test
    fun threadOpensFromTheBackendAndKeepsASentMessage() {
        storeConfigs("DOC_MAX_SIZE", "DOC_TYPES", "DOC_UPLOAD_ENABLED", "THREAD_INFO_ENABLED", "MESSAGING_THREAD_UI_STYLE", "MAX_NUMBER_OF_DOCS")
        backend.store.restBodies["/v1/messaging-threads/t1"] = """
            {"data":{"id":"t1","type":"thread","attributes":{"subject":"Claim question","description":"About my claim","threadAvatars":[],
              "participants":[{"id":"advisor-1","firstName":"Casey"},{"id":"member-1","firstName":"Sam"}]}}}
        """.trimIndent()
        backend.store.records["messaging_member"] = JSONObject().put("id", "advisor-1")
        Messaging.initialize(services(), MessagingDrawables(R.drawable.ic_get_care))
        val koin = Messaging.configuration.koinApplication.koin
        // The side effects take a plain NavController, and the view model takes those side
        // effects, both passed as Koin parameters.
        val sideEffects = koin.get<MessageViewSideEffects> { parametersOf(NavController(context)) }
        val store = koin.get<MessageViewViewModel> { parametersOf(sideEffects) }.getStore()
        store.dispatch(MessageViewActions.LoadInitialData("t1", "Claim question", null))
        // Loading counts as done once participants arrive from the thread body, because messages
        // are only checked after sending.
        awaitTexts(store) { store.state.value.threadState?.participants.orEmpty().isNotEmpty() }
        assertEquals("Claim question", store.state.value.threadState?.threadName)

        store.dispatch(MessageViewActions.SendMessage("We received your claim"))
        // awaitTexts keeps only user-message texts, so the sent message must be the only one of
        // that kind.
        assertEquals(listOf("We received your claim"), awaitTexts(store) { it.size == 1 })
        // The backend keeps sent messages under messaging_thread: plus the thread id, the same key
        // the thread-screen test fills in advance.
        val kept = backend.store.records.getValue("messaging_thread:t1").getJSONArray("messages")
        assertEquals("We received your claim", kept.getJSONObject(0).getJSONObject("attributes").getString("text"))
        // A newly requested store loads t1 again, and the sent message is expected back from what
        // the backend kept.
        val reopened = koin.get<MessageViewViewModel> { parametersOf(sideEffects) }.getStore()
        reopened.dispatch(MessageViewActions.LoadInitialData("t1", "Claim question", null))
        assertEquals(listOf("We received your claim"), awaitTexts(reopened) { it.isNotEmpty() })
    }

    @Test
    fun aThreadStartedAfterThePreMessageQuestionnaireIsCreatedWithItsAnswers() {
        // The questionnaire flow opens a temporary thread with the member's answers; its first
        // message creates the thread on the backend with them.
        Messaging.initialize(services(), MessagingDrawables(R.drawable.ic_get_care))
        val koin = Messaging.configuration.koinApplication.koin
        val sideEffects = koin.get<MessageViewSideEffects> { parametersOf(NavController(context)) }
        val answers = listOf(QuestionnaireResponseUIModel("symptoms"))
        // The answers list is a second Koin parameter beside the side effects, and CreateThread
        // carries the first message and the thread name.
        koin.get<MessageViewViewModel> { parametersOf(sideEffects, answers) }.getStore()
            .dispatch(MessageViewActions.CreateThread("I have a cough", threadName = "Cough"))

        // The backend keeps the body of the creation request under its path, so a non-null entry
        // means the request has arrived.
        awaitOnMainLooper { backend.store.restBodies["/v2/messaging-threads"] != null }
        val sent = backend.store.restBodies.getValue("/v2/messaging-threads")
        // The regex allows whitespace after the colon, so the check holds for compact and spaced
        // JSON alike. The body is the assertion message on failure.
        assertTrue(sent, sent.contains("I have a cough") && Regex("\"questionnaire\":\\s*\"symptoms\"").containsMatchIn(sent))
    }

    /** The new-message route (the list's new-message button) opened on the contacts from the backend, once they show. */
    private fun openNewMessage(): Pair<NavHostFragment, androidx.fragment.app.Fragment> {
        storeConfigs("DOC_MAX_SIZE", "DOC_TYPES", "DOC_UPLOAD_ENABLED", "THREAD_INFO_ENABLED", "MESSAGING_THREAD_UI_STYLE", "MAX_NUMBER_OF_DOCS")
        // An empty thread list, so the inbox behind the route has nothing of its own to load.
        backend.store.restBodies["/v1/messaging-threads"] = """{"data":[],"meta":{"unreadCount":0},"links":{}}"""
        // Two contacts, one with the care-advisor role. The new-message test relies on that one
        // starting selected.
        backend.store.restBodies["/v1/messaging-contacts"] = """
            {"data":[{"id":"advisor-1","type":"participant","attributes":{"name":"Casey Advisor","firstName":"Casey","role":"care-advisor","roleDisplayName":"Care advisor"}},
                     {"id":"member-2","type":"participant","attributes":{"name":"Robin Member","firstName":"Robin","role":"family_member","roleDisplayName":"Family"}}]}
        """.trimIndent()
        Messaging.initialize(services(), MessagingDrawables(R.drawable.ic_get_care))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(R.xml.messaging_nav_graph)

        // The list's new-message button opens this route (MessagingPaths.MessagingNewMessage).
        host.navController.navigate(Uri.parse("https://member.example/messaging/thread"))
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        // Confirms that the route resolved to the new-message destination before waiting on its
        // content.
        assertEquals(R.id.newMessagesFragment, host.navController.currentDestination?.id)
        val end = System.currentTimeMillis() + 20_000
        // Waits without asserting, so if the contacts never show, the caller's own assertion
        // reports it.
        while ("Robin Member" !in shownTexts(screen) && System.currentTimeMillis() < end) Thread.sleep(20)
        return host to screen
    }

    @Test
    fun newMessageRouteOpensTheScreenWithTheContactsFromTheBackend() {
        val (_, screen) = openNewMessage()

        val shown = shownTexts(screen)
        assertTrue(shown.toString(), shown.containsAll(listOf("Casey Advisor", "Robin Member")))
        // The care advisor starts selected, so the screen asks for no participant.
        assertTrue(context.getString(R.string.messaging_new_message_no_participant_selected) !in shown)
    }

    @Test
    fun threadScreenDrawsTheThreadsMessagesAndKeepsOneSentThroughIt() {
        storeConfigs("DOC_MAX_SIZE", "DOC_TYPES", "DOC_UPLOAD_ENABLED", "THREAD_INFO_ENABLED", "MESSAGING_THREAD_UI_STYLE", "MAX_NUMBER_OF_DOCS")
        backend.store.restBodies["/v1/messaging-threads/t1"] = """
            {"data":{"id":"t1","type":"thread","attributes":{"subject":"Claim question","description":"About my claim","threadAvatars":[],
              "participants":[{"id":"advisor-1","firstName":"Casey"},{"id":"member-1","firstName":"Sam"}]}}}
        """.trimIndent()
        // Fills the backend's kept messages for t1 with one message, so the screen draws it and
        // the later send is appended as the second item, at index 1.
        backend.store.records["messaging_thread:t1"] = JSONObject().put("messages", org.json.JSONArray().put(
            JSONObject().put("id", "t1-1").put("type", "message").put("attributes", JSONObject()
                .put("text", "We received your claim").put("sentAt", "2026-12-01T10:00:00Z").put("sender", "advisor-1"))
        ))
        backend.store.records["messaging_member"] = JSONObject().put("id", "member-1")
        Messaging.initialize(services(), MessagingDrawables(R.drawable.ic_get_care))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(R.xml.messaging_nav_graph)

        // A thread's link (its push notification, the inbox's row) opens the thread screen.
        host.navController.navigate(Uri.parse("https://member.example/messaging/threads/t1"))
        // Lets the thread fragment be created before its view is read.
        ShadowLooper.idleMainLooper()
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        assertEquals(R.id.messageViewDestination, host.navController.currentDestination?.id)
        awaitShown(screen) { "We received your claim" in it && "Claim question" in it }

        // The input is the first node in depth-first order that supports SetText.
        val input = findNode(screen) { SemanticsActions.SetText in it.config }
        // SetText goes through the field's own handler, as typing would.
        input.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Is it approved?"))
        // The field shows what the screen's state holds.
        awaitShown(screen) {
            findNode(screen) { node -> SemanticsActions.SetText in node.config }.config.getOrNull(SemanticsProperties.EditableText)?.text == "Is it approved?"
        }
        // The send button is found by its SEND tag once the field shows the text.
        val send = findNode(screen) { it.config.getOrNull(SemanticsProperties.TestTag) == "SEND" }
        send.config[SemanticsActions.OnClick].action!!.invoke()

        // Waits until the sent text is drawn exactly once next to the message that was filled in
        // advance.
        awaitShown(screen) { it.count { text -> text == "Is it approved?" } == 1 && "We received your claim" in it }
        val kept = backend.store.records.getValue("messaging_thread:t1").getJSONArray("messages")
        // Two kept messages: the one filled in advance and the sent one, appended after it.
        assertEquals(2, kept.length())
        assertEquals("Is it approved?", kept.getJSONObject(1).getJSONObject("attributes").getString("text"))
    }

    @Test
    fun threadListScrollsToTheNewestMessageWhenALaterStateAsksForIt() {
        // The thread screen hands each new state to its loaded content: one whose navigate-to-bottom
        // flag turns true scrolls the list and reports the scroll done.
        val state = mutableStateOf(MessageViewState(messages = listOf(MessageUIModel(id = "m1", text = "Hi", isUser = true)), threadUIStyle = ThreadUIStyle.BUBBLE))
        // Collects every action that the content dispatches.
        val sent = mutableListOf<MessageViewActions>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val snackbar = SnackbarHostState()
        // Sets the content directly, with no fragments or Koin, so the only inputs are state, an
        // empty AddMessageViewState and the dispatch lambda.
        activity.setContentView(ComposeView(activity).also {
            it.setGenesisContent { MessageViewLoadedContent(state.value, AddMessageViewState(), { action -> sent += action }, snackbar) }
        })
        // Completes the first composition before the flag changes.
        ShadowLooper.idleMainLooper()

        // Only the flag changes, so any scroll has to come from the flag turning true rather than
        // from new messages.
        state.value = state.value.copy(navigateToBottom = true)

        val end = System.currentTimeMillis() + 5_000
        // Advances the looper clock in 16 ms frame-sized steps for up to five seconds of wall
        // time, until the completion action appears.
        while (MessageViewActions.NavigationToBottomComplete !in sent && System.currentTimeMillis() < end) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        assertTrue(sent.toString(), MessageViewActions.NavigationToBottomComplete in sent)
    }

    @Test
    fun threadInfoOpensFromTheThreadsToolbarWithItsMembers() {
        storeConfigs("DOC_MAX_SIZE", "DOC_TYPES", "DOC_UPLOAD_ENABLED", "THREAD_INFO_ENABLED", "MESSAGING_THREAD_UI_STYLE", "MAX_NUMBER_OF_DOCS")
        // The participants carry a full name and a role display name, which the info screen is
        // expected to show.
        backend.store.restBodies["/v1/messaging-threads/t1"] = """
            {"data":{"id":"t1","type":"thread","attributes":{"subject":"Claim question","description":"About my claim","threadAvatars":[],
              "participants":[{"id":"advisor-1","name":"Casey Advisor","firstName":"Casey","roleDisplayName":"Care advisor"},
                              {"id":"member-1","name":"Sam Member","firstName":"Sam"}]}}}
        """.trimIndent()
        Messaging.initialize(services(), MessagingDrawables(R.drawable.ic_get_care))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(R.xml.messaging_nav_graph)
        host.navController.navigate(Uri.parse("https://member.example/messaging/threads/t1"))
        ShadowLooper.idleMainLooper()
        // The description appearing means the thread has loaded and its toolbar is drawn.
        awaitShown(host.childFragmentManager.primaryNavigationFragment!!) { "About my claim" in it }

        // Tapping the toolbar of a thread with a description opens its info (THREAD_INFO_ENABLED).
        val toolbar = findNode(host.childFragmentManager.primaryNavigationFragment!!) {
            it.config.getOrNull(SemanticsProperties.TestTag) == "NavBar"
        }
        toolbar.config[SemanticsActions.OnClick].action!!.invoke()
        val end = System.currentTimeMillis() + 20_000
        // Each pass runs the main looper and sleeps, so both looper work and other threads can
        // progress until navigation reaches the info destination.
        while (host.navController.currentDestination?.id != R.id.messageInfoFragment && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(R.id.messageInfoFragment, host.navController.currentDestination?.id)
        // Lets the info fragment be created before its view is read.
        ShadowLooper.idleMainLooper()
        val info = host.childFragmentManager.primaryNavigationFragment!!
        awaitShown(info) { it.containsAll(listOf("Claim question", "Casey Advisor", "Care advisor", "Sam Member")) }
    }

    @Test
    fun messagingLandingMovesOnToANewMessageWhenNoQuestionnaireIsSet() {
        storeConfigs("DOC_MAX_SIZE", "DOC_TYPES", "DOC_UPLOAD_ENABLED", "THREAD_INFO_ENABLED", "MESSAGING_THREAD_UI_STYLE", "MAX_NUMBER_OF_DOCS")
        // A single contact, which the new-message screen is expected to show once the landing
        // moves on.
        backend.store.restBodies["/v1/messaging-contacts"] = """
            {"data":[{"id":"advisor-1","type":"participant","attributes":{"name":"Casey Advisor","firstName":"Casey","role":"care-advisor","roleDisplayName":"Care advisor"}}]}
        """.trimIndent()
        Messaging.initialize(services(), MessagingDrawables(R.drawable.ic_get_care))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.setGraph(R.xml.messaging_nav_graph)

        // The get-care tab's messaging link opens the landing, which reads the configs and moves on.
        host.navController.navigate(Uri.parse("https://member.example/member/get-care-tab/messaging"))
        // Lets the landing fragment start and request the configs.
        ShadowLooper.idleMainLooper()
        val end = System.currentTimeMillis() + 20_000
        while (host.navController.currentDestination?.id != R.id.newMessagesFragment && System.currentTimeMillis() < end) {
            // Advances the looper in 16 ms steps and sleeps each pass, so the config request can
            // return and the landing can navigate.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertEquals(R.id.newMessagesFragment, host.navController.currentDestination?.id)
        ShadowLooper.idleMainLooper()
        // The contact showing means the new-message screen loaded its contacts after the landing
        // moved on.
        awaitShown(host.childFragmentManager.primaryNavigationFragment!!) { "Casey Advisor" in it }
    }

    /**
     * One list item: marked read, with a latest message from advisor-1 whose text is About
     * followed by the subject. The id and subject are inserted raw, so they must not contain
     * quotes.
     */
    private fun thread(id: String, subject: String) =
        """{"id":"$id","type":"thread","attributes":{"subject":"$subject","isRead":true,"threadAvatars":[],
            "latestMessage":{"id":"m-$id","text":"About $subject","sentAt":"2026-12-01T10:00:00Z","sender":{"id":"advisor-1","firstName":"Casey"},"documents":null}}}"""

    /** The home page's messaging widget, as the masonry home gets it from the module Messaging registers. */
    private fun showHomeWidget(links: MutableList<String>): ComposeView {
        // Initializing Messaging is what fills registered through the registry proxy.
        Messaging.initialize(services(), MessagingDrawables(R.drawable.ic_get_care))
        // single throws unless exactly one registered module has the messaging key.
        val module = registered.single { it.moduleKey == "messaging" }
        // Goes from the module's provider to the widget for default widget data, and from there to
        // its composable use case.
        val useCase = module.customWidgetProvider.provideCustomWidget().getCustomWidget(MasonryCustomWidgetData()).customWidget
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return ComposeView(activity).also {
            // The widget's link callback adds to links instead of navigating.
            it.setGenesisContent { useCase.DisplayCustomWidget { link -> links += link } }
            activity.setContentView(it)
        }
    }

    @Test
    fun homeMessagingWidgetShowsTheMembersLatestThreadsAndOpensOne() {
        // Four threads are served, so the fourth one tests the widget's limit.
        backend.store.restBodies["/v1/messaging-threads"] = listOf("t1" to "Claim question", "t2" to "Coverage", "t3" to "Referral", "t4" to "Billing")
            .joinToString(",", """{"data":[""", """],"meta":{"unreadCount":0},"links":{}}""") { thread(it.first, it.second) }
        val links = mutableListOf<String>()
        val view = showHomeWidget(links)

        // Waits for the third thread, the last one the widget should show.
        awaitShown(view) { "Referral" in it }
        val shown = shownTexts(view)
        // The widget asks for three threads and shows them under its header.
        assertTrue(shown.toString(), shown.containsAll(listOf(context.getString(R.string.messaging_homescreen_recents), "Claim question", "Coverage", "Referral")))
        assertTrue(shown.toString(), "Billing" !in shown)
        // The first matching row in tree order is t1's, so the recorded link is t1's path.
        findNode(view) { it.config.getOrNull(SemanticsProperties.TestTag) == "Message List Item" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("/messaging/threads/t1"), links)
    }

    @Test
    fun homeMessagingWidgetWithoutThreadsOffersANewMessage() {
        // No threads, so the widget shows its empty state.
        backend.store.restBodies["/v1/messaging-threads"] = """{"data":[],"meta":{"unreadCount":0},"links":{}}"""
        val links = mutableListOf<String>()
        val view = showHomeWidget(links)

        // The empty title showing means the thread request has finished with no threads.
        awaitShown(view) { context.getString(R.string.messaging_homescreen_empty_title) in it }
        // The start button is found by its START_MESSAGE tag and is expected to report the
        // new-message path.
        findNode(view) { it.config.getOrNull(SemanticsProperties.TestTag) == "START_MESSAGE" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("/messaging/thread"), links)
    }

    @Test
    fun threadInfosDocumentsListShowsTheThreadsDocuments() {
        // No documents are put in the backend here, so the titles checked below come from the
        // local backend's own data.
        Messaging.initialize(services(), MessagingDrawables(R.drawable.ic_get_care))
        val koin = Messaging.configuration.koinApplication.koin
        // The thread info screen's view model, built as MessageInfoFragment builds it.
        val sideEffects = koin.get<MessagingInfoSideEffects> { parametersOf(NavController(context)) }
        // The participant list is the second Koin parameter, after the side effects.
        val viewModel = koin.get<MessageInfoViewModel> { parametersOf(sideEffects, listOf(ParticipantModel(id = "advisor-1", firstName = "Casey"))) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = ComposeView(activity).also {
            // Only the documents list is drawn, fed with the documents store's state and dispatch.
            it.setGenesisContent { DocumentsListView(viewModel.documentsStore.state, dispatch = viewModel.documentsStore.dispatch) }
            activity.setContentView(it)
        }

        awaitShown(view) { it.containsAll(listOf("Latest blood test", "Letter from specialist")) }
        // The documents call-to-action text is checked along with the titles.
        assertTrue(context.getString(R.string.documents_cta) in shownTexts(view))
    }

    /**
     * Polls every 20 ms for up to 20 seconds of wall time, and each read also advances the looper
     * through shownTexts. The final check reads the texts again, so on timeout the failure message
     * lists what was last shown.
     */
    private fun awaitShown(view: ComposeView, done: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done(shownTexts(view)) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(shownTexts(view).toString(), done(shownTexts(view)))
    }

    /**
     * Depth-first with the parent before its children, and the first match wins. The !! throws if
     * nothing matches. The ComposeView's first child is the composition's root view, which exposes
     * the semantics owner.
     */
    private fun findNode(view: ComposeView, match: (SemanticsNode) -> Boolean): SemanticsNode {
        fun find(node: SemanticsNode): SemanticsNode? = if (match(node)) node else node.children.firstNotNullOfOrNull(::find)
        return find((view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)!!
    }

    /**
     * Advances the main looper by one 16 ms frame, so pending recompositions run, then forces
     * measure and layout, so the semantics tree reflects them before it is read.
     */
    private fun shownTexts(view: ComposeView): List<String> {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        val root = view.getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        return texts(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Same polling as the view overload, reading from the fragment's ComposeView.
     */
    private fun awaitShown(fragment: androidx.fragment.app.Fragment, done: (List<String>) -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done(shownTexts(fragment)) && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(shownTexts(fragment).toString(), done(shownTexts(fragment)))
    }

    /**
     * The fragment's view must be a ComposeView. requireView throws if the view has not been
     * created.
     */
    private fun findNode(fragment: androidx.fragment.app.Fragment, match: (SemanticsNode) -> Boolean): SemanticsNode {
        val root = (fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        fun find(node: SemanticsNode): SemanticsNode? = if (match(node)) node else node.children.firstNotNullOfOrNull(::find)
        return find(root.semanticsOwner.unmergedRootSemanticsNode)!!
    }

    /**
     * Polls the store's state rather than the screen, counting only USER_MESSAGE items that have
     * text. Each pass runs the main looper and sleeps, so both main-thread work and backend calls
     * can progress. It returns the texts read after the final check.
     */
    private fun awaitTexts(
        store: life.league.core.state.Store<life.league.messaging.presentation.messageview.MessageViewState, MessageViewActions>,
        done: (List<String>) -> Boolean,
    ): List<String> {
        val end = System.currentTimeMillis() + 20_000
        fun texts() = store.state.value.messages.filter { it.messageType == MessageUIType.USER_MESSAGE }.mapNotNull { it.text }
        while (!done(texts()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(store.state.value.toString(), done(texts()))
        return texts()
    }

    private fun shownTexts(fragment: androidx.fragment.app.Fragment): List<String> {
        // Frames run on the main looper's clock.
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        // Same read as the view overload, starting from the fragment's ComposeView.
        val root = (fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        return texts(root.semanticsOwner.unmergedRootSemanticsNode)
    }
}
