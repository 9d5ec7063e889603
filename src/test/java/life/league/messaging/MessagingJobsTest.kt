/*
 * Drives the messaging stack against a LocalBackend that each test instance starts. A Retrofit
 * instance aimed at its REST URL feeds the data sources, and each test writes canned JSON:API
 * bodies or records into backend.store before it starts the job that reads them. The inbox tests
 * build a MessageListViewModel through openInbox, which dispatches OpenChat. They then poll its
 * store with awaitState until a Loaded or Failed state appears. The message tests call the use
 * cases directly under runBlocking. The pagination and file tests call handleNewMessagesOutcome
 * and onFileSelected with lambdas that collect what those functions dispatch or show.
 */
package life.league.messaging

import android.net.Uri
import backend.LocalBackend
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.featureflags.remote.NoOpRemoteFeatureFlagsApi
import life.league.core.json.MoshiJsonAdapter
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.core.util.SessionUtils
import life.league.health.NoServerDrivenFlags
import life.league.messaging.data.datasource.DownloadHeadersProviderImpl
import life.league.messaging.data.datasource.MessageDataSourceImpl
import life.league.messaging.data.datasource.MessagingConfigsInMemoryDataSource
import life.league.messaging.data.datasource.MessagingConfigsRemoteDataSourceImpl
import life.league.messaging.data.datasource.ParticipantDataSourceImpl
import life.league.messaging.data.datasource.ThreadDataSourceImpl
import life.league.messaging.data.repository.MessagingConfigsRepositoryImpl
import life.league.messaging.data.repository.MessagingRepositoryImpl
import life.league.messaging.data.service.MessagingConfigsService
import life.league.messaging.data.service.MessagingRemoteService
import life.league.messaging.data.service.MessagingRemoteServiceV2
import life.league.messaging.domain.model.LinksModel
import life.league.messaging.domain.model.MessageModel
import life.league.messaging.domain.model.MessageModelWithLinks
import life.league.messaging.domain.model.ParticipantModel
import life.league.messaging.domain.usecase.CreateThreadUseCase
import life.league.messaging.domain.usecase.GetMessageListUseCase
import life.league.messaging.domain.usecase.GetMessagesUseCase
import life.league.messaging.domain.usecase.GetMessagingConfigsUseCase
import life.league.messaging.domain.usecase.GetThreadDetailsUseCase
import life.league.messaging.domain.usecase.PostMessageUseCase
import life.league.messaging.domain.usecase.ReadThreadUseCase
import life.league.messaging.presentation.messagelist.list.MessageListActions
import life.league.messaging.presentation.messagelist.list.MessageListViewModel
import life.league.messaging.presentation.messagelist.list.MessagingListState
import life.league.messaging.presentation.messagelist.list.MessagingListSideEffects
import life.league.messaging.presentation.messagelist.list.mapper.MessageListMapperImpl
import life.league.messaging.presentation.messageview.FileRestrictions
import life.league.messaging.presentation.messageview.MessageSnackbarType
import life.league.messaging.presentation.messageview.MessageViewActions
import life.league.messaging.presentation.messageview.MessageViewSideEffects
import life.league.messaging.presentation.messageview.MessageViewState
import life.league.messaging.presentation.messageview.component.onFileSelected
import life.league.messaging.presentation.messageview.handleNewMessagesOutcome
import life.league.messaging.presentation.messageview.model.Selection
import life.league.networking.RequestError
import life.league.networking.callback.Success
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.socket.API
import life.league.networking.socket.LeagueSocketAPIAuthenticator
import life.league.networking.socket.LeagueSocketAPIEnvironmentProvider
import life.league.networking.utils.RestAPIUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit

/**
 * Messaging's jobs against the backend replacement, built the way the messaging component builds
 * them: the inbox (thread list) opens with the member's threads, and a message sent to a thread
 * is kept there and read back.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingJobsTest {

    /**
     * The Robolectric application, passed to feature flags, the socket API, SessionUtils and the
     * NavController below.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new test-class instance per test, so every test gets its own backend, and
     * tearDown stops it.
     */
    private val backend = LocalBackend().start()
    /**
     * JSON:API bodies are parsed through Moshi with Kotlin reflection, and calls are adapted by
     * OutcomeAdapterFactory with RequestError as the error class.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(backend.restUrl)
        .addConverterFactory(JsonApiMoshiAdapterFactory(RestAPIUtils.createMoshiInstance(listOf(KotlinJsonAdapterFactory()))))
        .addCallAdapterFactory(OutcomeAdapterFactory(RequestError::class.java))
        .build()
    private val service = retrofit.create(MessagingRemoteService::class.java)
    /**
     * The lambda supplies the fixed string token for download headers.
     */
    private val headers = DownloadHeadersProviderImpl { "token" }
    /**
     * The repository and GetMessagesUseCase share this data source, so a message posted through
     * the repository is read back through the same object.
     */
    private val messageDataSource = MessageDataSourceImpl(service, headers)

    /**
     * Built lazily, so FakeAndroidKeyStore is installed before the repository and the socket API
     * are constructed, and only in tests that touch the repository.
     */
    private val repository by lazy {
        FakeAndroidKeyStore.install()
        // The dynamic proxy's handler returns null for every call made on the authenticator.
        val authenticator = Proxy.newProxyInstance(
            LeagueSocketAPIAuthenticator::class.java.classLoader, arrayOf(LeagueSocketAPIAuthenticator::class.java)
        ) { _, _, _ -> null } as LeagueSocketAPIAuthenticator
        // Aims the socket API at the backend's socket URL. The listener set starts empty.
        val environment = object : LeagueSocketAPIEnvironmentProvider {
            override val environmentChangedListeners = mutableSetOf<() -> Unit>()
            override val socketEndpoint = backend.socketUrl
        }
        // The argument order is the message, thread and participant data sources, then feature
        // flags stored under messaging_flags with no remote or server-driven flags, then the
        // socket API for tenant "tenant" with an event lambda that ignores its eight arguments.
        MessagingRepositoryImpl(
            messageDataSource,
            ThreadDataSourceImpl(service, retrofit.create(MessagingRemoteServiceV2::class.java), headers),
            ParticipantDataSourceImpl(service),
            FeatureFlagsRepository(context, "messaging_flags", NoOpRemoteFeatureFlagsApi(), NoServerDrivenFlags),
            API("tenant", "1.0", authenticator, environment, java.util.Locale.US, context, { _, _, _, _, _, _, _, _ -> }, MoshiJsonAdapter()),
        )
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds one messaging-config resource whose id and name are both the config name. For
     * example, config("DOC_TYPES", "pdf") gives id and name DOC_TYPES and value pdf. Values are
     * inserted unescaped, so they must not contain quotes.
     */
    private fun config(name: String, value: String) =
        """{"id":"$name","type":"messaging-config","attributes":{"name":"$name","value":"$value"}}"""

    /**
     * Joins every pair into one data array at /v1/messaging-configs. The indexed set replaces any
     * body stored earlier for that path.
     */
    private fun storeConfigs(vararg configs: Pair<String, String>) {
        backend.store.restBodies["/v1/messaging-configs"] =
            """{"data":[${configs.joinToString(",") { config(it.first, it.second) }}]}"""
    }

    /**
     * Six configs passed to every inbox test. The missing-config test drops DOC_TYPES from these
     * to reach the failure path.
     */
    private val requiredConfigs = arrayOf(
        "DOC_MAX_SIZE" to "1000000", "DOC_TYPES" to "pdf", "DOC_UPLOAD_ENABLED" to "true",
        "THREAD_INFO_ENABLED" to "true", "MESSAGING_THREAD_UI_STYLE" to "bubble", "MAX_NUMBER_OF_DOCS" to "3",
    )

    /**
     * Stores two threads. t1 is unread, with a latest message, an avatar and two participants. t2
     * is read, with no avatars and no latest message. It then wires the list side effects from the
     * shared repository for member-1, a configs repository over a new service, a tracker whose
     * methods do nothing, and the list mapper. Callers must store the configs before calling this.
     */
    private fun openInbox(): MessageListViewModel {
        backend.store.restBodies["/v1/messaging-threads"] = """
            {"data":[
              {"id":"t1","type":"thread","attributes":{"subject":"Claim question","description":"About my claim","isRead":false,
                "threadAvatars":[{"initials":"CA","url":null}],
                "latestMessage":{"id":"m1","text":"We received it","sentAt":"2026-12-01T10:00:00Z","sender":{"id":"advisor-1","firstName":"Casey"},"documents":null},
                "participants":[{"id":"advisor-1","firstName":"Casey"},{"id":"member-1","firstName":"Sam"}]}},
              {"id":"t2","type":"thread","attributes":{"subject":"Coverage","isRead":true,"threadAvatars":[],"latestMessage":null}}],
             "meta":{"unreadCount":1},"links":{}}
        """.trimIndent()
        val configsService = retrofit.create(MessagingConfigsService::class.java)
        val sideEffects = MessagingListSideEffects(
            GetMessageListUseCase(repository, "member-1"),
            GetMessagingConfigsUseCase(
                MessagingConfigsRepositoryImpl(MessagingConfigsRemoteDataSourceImpl(configsService), MessagingConfigsInMemoryDataSource(SessionUtils(context)))
            ),
            object : AnalyticsTracker {
                override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
                override fun setUserId(userId: String) = Unit
            },
            MessageListMapperImpl(),
        )
        // Dispatching OpenChat starts the load. The caller then polls the returned view model with
        // awaitState.
        return MessageListViewModel(sideEffects).also { it.store.dispatch(MessageListActions.OpenChat) }
    }

    /**
     * Polls for up to 20 seconds and idles the main looper on each pass so posted work runs. It
     * returns the first state the predicate accepts. On timeout it throws an AssertionError that
     * carries the last state.
     */
    private fun awaitState(viewModel: MessageListViewModel, done: (State<MessagingListState>) -> Boolean): State<MessagingListState> {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            val state = viewModel.store.state.value
            if (done(state)) return state
            // The 20 ms pause gives background loading time to progress between checks.
            Thread.sleep(20)
        }
        throw AssertionError("state stayed ${viewModel.store.state.value}")
    }

    @Test
    fun inboxOpensWithTheMembersThreadsFromTheBackend() {
        // The spread adds FIRST_QUESTIONNAIRE_ID to the six required configs, giving seven.
        storeConfigs(*requiredConfigs, "FIRST_QUESTIONNAIRE_ID" to "q-7")
        val viewModel = openInbox()

        // The predicate also requires questionnaireId, so the thread assertions and the config
        // value are all read from one Loaded state that has both.
        val state = awaitState(viewModel) { it is Loaded && it.data.questionnaireId != null } as Loaded<MessagingListState>
        val threads = state.data.messages.orEmpty().toList()
        assertEquals(listOf("Claim question", "Coverage"), threads.map { it.topic })
        // showUnread is the inverse of isRead: t1 has isRead false and t2 has isRead true, which
        // gives true, then false.
        assertEquals(listOf(true, false), threads.map { it.showUnread })
        assertEquals("We received it", threads.first().latestMessage)
        assertEquals(listOf("CA"), threads.first().avatars.map { it.initials })
        assertEquals("q-7", state.data.questionnaireId)
    }

    @Test
    fun inboxShowsTheErrorWhenARequiredConfigIsMissing() {
        // Only five configs are stored, without DOC_TYPES, and the inbox is expected to end in
        // Failed.
        storeConfigs(*requiredConfigs.filter { it.first != "DOC_TYPES" }.toTypedArray())
        val viewModel = openInbox()

        val state = awaitState(viewModel) { it is Failed }
        assertTrue(state is Failed)
    }

    @Test
    fun aSentMessageIsKeptInItsThreadAndReadBack() {
        // The member record's id, member-1, matches the user id that both use cases below receive.
        backend.store.records["messaging_member"] = JSONObject().put("id", "member-1")
        val participants = listOf(ParticipantModel(id = "member-1", firstName = "Sam"), ParticipantModel(id = "advisor-1", firstName = "Casey"))

        // first() takes the first outcome the use case emits. runBlocking holds the test thread
        // until that outcome arrives.
        val sent = runBlocking { PostMessageUseCase(repository, "member-1")("Is my claim approved?", "t1", null, participants).first() }

        val message = (sent as Success).response
        assertEquals("Is my claim approved?", message.text)
        // Sam is the first name of the participant whose id, member-1, is the user id given to the
        // use case.
        assertEquals("Sam", message.userName)
        assertTrue(message.isUser)
        // Reads thread t1 back through messageDataSource with 0 as the last argument. The only
        // text expected is the message posted above.
        val read = runBlocking { GetMessagesUseCase(messageDataSource, "member-1")(participants, "t1", 0).first() }
        assertEquals(listOf("Is my claim approved?"), (read as Success).response.data.map { it.text })
    }

    @Test
    fun newerMessagesMoveTheThreadsNewLinkOnAndKeepItsHistoryLink() {
        // The thread screen asks for newer messages by its new link on every resume: a page of newer
        // messages hands on the response's new link, and the history link stays for older pages.
        val configs = MessagingConfigsRepositoryImpl(
            MessagingConfigsRemoteDataSourceImpl(retrofit.create(MessagingConfigsService::class.java)),
            MessagingConfigsInMemoryDataSource(SessionUtils(context)),
        )
        // Building the side effects needs every messaging use case and a NavController created on
        // the test context.
        val effects = MessageViewSideEffects(
            GetThreadDetailsUseCase(repository, configs), GetMessagesUseCase(messageDataSource, "member-1"),
            PostMessageUseCase(repository, "member-1"), CreateThreadUseCase(repository, "member-1"),
            ReadThreadUseCase(repository), GetMessagingConfigsUseCase(configs), androidx.navigation.NavController(context),
        )
        // The page carries history before=m2 and new after=m2 links. The third constructor
        // argument is null.
        val page = MessageModelWithLinks(
            listOf(MessageModel(text = "We approved it", sentAt = java.util.Date())),
            LinksModel(history = "/v1/thread-messages/t1?before=m2", new = "/v1/thread-messages/t1?after=m2"),
            null,
        )
        val sent = mutableListOf<MessageViewActions>()

        // The current state holds the before=m1 and after=m1 links. The handler receives a Success
        // wrapping the page above. The first lambda collects each dispatched action, and the last
        // two do nothing.
        handleNewMessagesOutcome(
            Success(page), MessageViewActions.LoadNewMessages("t1"),
            MessageViewState(links = LinksModel(history = "/v1/thread-messages/t1?before=m1", new = "/v1/thread-messages/t1?after=m1")),
            effects, { sent += it }, {}, {},
        )

        // Expected: history stays at the state's before=m1 link while new moves to the page's
        // after=m2 link.
        assertEquals(
            MessageViewActions.UpdatePaginationLinks(history = "/v1/thread-messages/t1?before=m1", new = "/v1/thread-messages/t1?after=m2"),
            sent.last(),
        )
    }

    @Test
    fun aFileNameWithoutADotIsReportedAsUnsupportedAndNotAttached() {
        // The thread screen's add-file sheet hands each picked file to onFileSelected: a name with no
        // extension shows the unsupported-type snackbar and nothing is dispatched.
        val sent = mutableListOf<MessageViewActions>()
        val shown = mutableListOf<MessageSnackbarType>()

        // Only .pdf and .jpg are listed. The one selection is named scan and has no dot, so no
        // extension can match the list.
        onFileSelected(
            FileRestrictions(".pdf,.jpg", 10_000_000, 5),
            listOf(Selection(Uri.EMPTY, "scan", false, 100)),
            dispatcher = { sent += it },
            showSnackBar = { shown += it },
        )

        // Exactly one FILE_UNSUPPORTED snackbar is shown, and the rejected file produces no
        // action.
        assertEquals(listOf(MessageSnackbarType.FILE_UNSUPPORTED), shown)
        assertTrue(sent.isEmpty())
    }
}
