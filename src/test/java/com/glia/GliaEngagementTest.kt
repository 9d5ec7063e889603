/*
 * Runs the SDK core against a local backend and a pubsub server, both started fresh for each test.
 * After each test they are stopped, and the static Glia state the test set is reset.
 * queueManager() builds the config, the environment and the core, then brings the network up and
 * the app to the foreground. queue() starts a text engagement and waits on the main looper for its
 * callback. Each test seeds queue records in backend.store and then checks what the backend
 * stored: visitors, tickets, engagement messages and visitor codes.
 */
package com.glia

import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import backend.LocalBackend
import com.glia.androidsdk.Engagement
import com.glia.androidsdk.Glia
import com.glia.androidsdk.GliaConfig
import com.glia.androidsdk.GliaException
import com.glia.androidsdk.internal.ApplicationEvents
import com.glia.androidsdk.internal.GliaCore
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import com.glia.androidsdk.chat.Chat
import com.glia.androidsdk.chat.ChatMessage
import com.glia.androidsdk.chat.SendMessagePayload
import com.glia.androidsdk.chat.VisitorMessage
import com.glia.androidsdk.omnicore.OmnicoreEngagement
import androidx.activity.ComponentActivity
import android.view.View
import com.glia.widgets.GliaWidgets
import com.glia.widgets.R
import life.league.health.awaitOnMainLooper
import life.league.health.texts
import org.robolectric.Robolectric
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import stubs.chatservers.GliaPubSubServer

/**
 * The visitor's chat engagement through the core Glia.init builds (GliaCore, its QueueManager and
 * engagement controller), with the SDK's API address pointed at the backend replacement and its
 * pubsub address at the realtime stand-in: the visitor is created and queues (a closed queue is
 * refused as QUEUE_CLOSED); an operator takes the ticket, the engagement starts, both write, and
 * the visitor ends it.
 */
@RunWith(RobolectricTestRunner::class)
class GliaEngagementTest {
    private lateinit var backend: LocalBackend
    private lateinit var pubsub: GliaPubSubServer
    private lateinit var core: GliaCore
    /**
     * This is set by queueManager() and read by later steps that build EngagementController and
     * OmnibrowseImpl, so queueManager() must run before those steps.
     */
    private lateinit var environment: BaseEnvironment

    @Before
    fun start() {
        backend = LocalBackend().start()
        // The pubsub server is built over the backend's store, so the backend starts first.
        pubsub = GliaPubSubServer(backend.store).start()
    }

    @After
    fun stop() {
        // Glia's static state outlives a single test. Resetting the engagement, the initialised
        // flag and omnibrowse keeps one test's state out of the next.
        Glia.setCurrentEngagement(null)
        Glia.setInitialized(false)
        Glia.omnibrowse = null
        pubsub.stop()
        backend.stop()
    }

    private fun queueManager(): QueueManager {
        val app = RuntimeEnvironment.getApplication()
        val config = GliaConfig.Builder()
            .setSiteId(SITE_ID)
            .setAppToken("app-token")
            .setRegion("us")
            .setContext(app)
            .build()
        // Every address the SDK asks for resolves to the two local servers.
        environment = object : BaseEnvironment(config) {
            override fun getDomain() = "localhost"
            override fun getApiUrl() = backend.restUrl
            override fun getPubsubUrl() = pubsub.url
            override fun getOmnibrowseUrl() = backend.restUrl
        }
        core = GliaCore(environment, ApplicationEvents(app), GliaPushNotifications())
        val queueManager = QueueManager(core)
        // The device's network comes up and the app comes to the foreground.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)!!).networkCallbacks
            .forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // Runs the work that the network callbacks posted to the main looper before the lifecycle
        // moves to started.
        shadowOf(Looper.getMainLooper()).idle()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        return queueManager
    }

    private fun queue(queueId: String): Any = queue(queueManager(), queueId)

    /**
     * startEngagement passes null on success and the error otherwise. Null becomes "queued" so
     * that the reference is non-null in both cases and the wait ends either way.
     */
    private fun queue(queueManager: QueueManager, queueId: String): Any {
        val result = AtomicReference<Any>()
        queueManager.startEngagement(arrayOf(queueId), Engagement.MediaType.TEXT, null, null, null, emptySet()) {
            result.set(it ?: "queued")
        }
        awaitOnMainLooper { result.get() != null }
        return result.get()
    }

    @Test
    fun visitorQueuesIntoAnOpenQueue() {
        // Queue records are keyed "glia_queue:" plus the queue id, and the status decides whether
        // queueing is accepted.
        backend.store.records["glia_queue:$QUEUE_ID"] = JSONObject().put("id", QUEUE_ID).put("status", "open")

        assertEquals("queued", queue(QUEUE_ID))

        // Queueing created exactly one visitor and one ticket, and the ticket carries the queue
        // id, text media and the configured site id.
        assertEquals(1, backend.store.records.keys.count { it.startsWith("glia_visitor:") })
        val ticket = backend.store.records.filterKeys { it.startsWith("glia_queue_ticket:") }.values.single()
        assertEquals(QUEUE_ID, ticket.getJSONArray("queue_ids").getString(0))
        assertEquals("text", ticket.getString("media"))
        assertEquals(SITE_ID, ticket.getString("site_id"))
    }

    @Test
    fun engagementStartsChatsAndEnds() {
        backend.store.records["glia_queue:$QUEUE_ID"] = JSONObject().put("id", QUEUE_ID).put("status", "open")
        val queueManager = queueManager()
        // Glia.init's engagement controller, bound as Glia binds it: its engagement becomes the current one.
        val started = AtomicReference<OmnicoreEngagement>()
        // Each ENGAGEMENT event is made the current engagement and stored in started, which the
        // wait below polls.
        EngagementController(environment, core, queueManager).subscribe(Glia.Events.ENGAGEMENT) {
            Glia.setCurrentEngagement(it)
            started.set(it)
        }
        // The flag Glia.init sets once these components exist.
        Glia.setInitialized(true)
        assertEquals("queued", queue(queueManager, QUEUE_ID))
        // Both ids are the part of the store key after the first colon.
        val visitorId = backend.store.records.keys.single { it.startsWith("glia_visitor:") }.substringAfter(':')
        val ticketId = backend.store.records.keys.single { it.startsWith("glia_queue_ticket:") }.substringAfter(':')
        // acceptTicket is called only after the SDK has joined this visitor's state channel, so
        // the SDK is subscribed when the ticket is accepted.
        awaitOnMainLooper { pubsub.hasJoined("visitor_state:$visitorId") }

        val operator = JSONObject().put("id", "4c2e8f1a-7b3d-4e9a-b6c5-1d0f2a3e4b5c").put("name", "Dana")
        // acceptTicket returns the engagement JSON, and its id must match the state of the
        // engagement the SDK reports as started.
        val engagementId = pubsub.acceptTicket(ticketId, visitorId, operator).getString("id")
        awaitOnMainLooper { started.get() != null }
        val engagement = started.get()
        assertEquals(engagementId, engagement.state.id)
        assertEquals("Dana", engagement.state.operator.name)
        // The engagement's own channel, at the ws:// address the realtime stand-in hands out.
        awaitOnMainLooper { pubsub.hasJoined("engagement:$engagementId") }

        // Collects the chat messages delivered by MESSAGE events, and the wait further down polls
        // them for the operator's reply.
        val received = CopyOnWriteArrayList<ChatMessage>()
        engagement.chat.on(Chat.Events.MESSAGE) { received += it }
        val sent = AtomicReference<Any>()
        // Whichever argument is non-null, the error or the message, ends the wait. If the result
        // is not a VisitorMessage, its text is compared instead, so a failure shows the cause.
        engagement.chat.sendMessage(SendMessagePayload("I need help with a claim")) { message, error -> sent.set(error ?: message) }
        awaitOnMainLooper { sent.get() != null }
        assertEquals("I need help with a claim", (sent.get() as? VisitorMessage)?.content ?: sent.get().toString())
        // The same stored object is read again after the engagement ends to check its state.
        val kept = backend.store.records.getValue("glia_engagement:$engagementId")
        assertEquals("I need help with a claim", kept.getJSONArray("messages").getJSONObject(0).getString("content"))

        // The operator message is sent only once the SDK has joined the site_visitor channel,
        // where it is delivered.
        awaitOnMainLooper { pubsub.hasJoined("site_visitor:$visitorId") }
        pubsub.sendOperatorMessage(engagementId, "Which claim is it?")
        awaitOnMainLooper { received.any { it.content == "Which claim is it?" } }

        val ended = AtomicReference<Any>()
        // A null callback argument means the engagement ended without error, and it is recorded as
        // "ended".
        engagement.end { ended.set(it ?: "ended") }
        awaitOnMainLooper { ended.get() != null }
        assertEquals("ended", ended.get())
        assertEquals("ended", kept.getString("state"))
    }

    @Test
    fun visitorCodeViewShowsTheCodeTheSiteIssues() {
        // Called only for the environment and core it sets up. No queue record is needed.
        queueManager()
        // What Glia.init sets up for the widgets' call visualizer.
        Glia.omnibrowse = OmnibrowseImpl(environment, core.stateHolder, core)
        Glia.setInitialized(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        // As GliaWrapperActivity asks for it.
        val view = GliaWidgets.getCallVisualizer().createVisitorCodeView(activity)!!
        activity.setContentView(view)

        // Re-reads the store on each call and returns null until exactly one visitor code record
        // exists.
        val kept = { backend.store.records.filterKeys { it.startsWith("glia_visitor_code:") }.values.singleOrNull()?.getString("code") }
        // The success container becomes visible once the code has been loaded into the view.
        awaitOnMainLooper { view.findViewById<View>(R.id.success_container)!!.visibility == View.VISIBLE }
        assertEquals(6, kept()!!.length)
        // The texts shown under codeView, joined together, must equal the stored six-character
        // code.
        assertEquals(kept(), texts(view.findViewById<View>(R.id.codeView)!!).joinToString(""))
    }

    @Test
    fun closedQueueIsRefused() {
        backend.store.records["glia_queue:$QUEUE_ID"] = JSONObject().put("id", QUEUE_ID).put("status", "closed")

        // For a closed queue the callback receives a GliaException, which queue() returns
        // unchanged.
        val result = queue(QUEUE_ID)

        assertTrue(result is GliaException)
        assertEquals(GliaException.Cause.QUEUE_CLOSED, (result as GliaException).cause)
        // A refused request stores no ticket.
        assertTrue(backend.store.records.keys.none { it.startsWith("glia_queue_ticket:") })
    }

    private companion object {
        const val SITE_ID = "3f1b6c52-8a1e-4c36-9d0e-2f4b9a7c1d20"
        const val QUEUE_ID = "6a9d3e14-2b7c-4f85-a1d0-5c8e7b2f9a31"
    }
}
