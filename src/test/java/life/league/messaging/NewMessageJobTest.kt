package life.league.messaging

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.LocalBackend
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.composeTagged
import life.league.genesis.commons.typeCompose
import life.league.health.awaitOnMainLooper
import life.league.iel.SignedInAppStart
import life.league.iel.application.IELApplication
import life.league.messaging.presentation.messageview.MessageViewFragmentArgs
import life.league.zendedex.challenges.awaitLabel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The new-message job from the app's start: the new-message route (the inbox's new-message button)
 * opens with the member's contacts from the backend replacement; a message created there with a
 * subject opens its thread screen with the selected advisor, and its first message, sent there,
 * creates the thread on the backend replacement, which keeps it with that message; the message shows
 * in the thread, and no sending error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = IELApplication::class)
@LazyApplication(LazyLoad.ON)
class NewMessageJobTest {

    private val backend = LocalBackend().start()
    private val start = SignedInAppStart(backend)

    @After
    fun tearDown() {
        start.stop()
        backend.stop()
    }

    @Test
    fun aNewMessageCreatesItsThreadWithItsFirstMessage() {
        backend.store.restBodies["/v1/messaging-configs"] = listOf(
            "DOC_MAX_SIZE" to "1000000", "DOC_TYPES" to "pdf", "DOC_UPLOAD_ENABLED" to "true",
            "THREAD_INFO_ENABLED" to "true", "MESSAGING_THREAD_UI_STYLE" to "bubble", "MAX_NUMBER_OF_DOCS" to "3",
        ).joinToString(",", """{"data":[""", "]}") { (name, value) ->
            """{"id":"$name","type":"messaging-config","attributes":{"name":"$name","value":"$value"}}"""
        }
        backend.store.restBodies["/v1/messaging-contacts"] = """
            {"data":[{"id":"advisor-1","type":"participant","attributes":{"name":"Casey Advisor","firstName":"Casey","role":"care-advisor","roleDisplayName":"Care advisor"}},
                     {"id":"member-2","type":"participant","attributes":{"name":"Robin Member","firstName":"Robin","role":"family_member","roleDisplayName":"Family"}}]}
        """.trimIndent()
        val app = start.start()
        val host = start.mainHost()
        val root = host.requireActivity().window.decorView
        assertTrue(app.commonServices.navigationRouter.navigateToDeeplink(Uri.parse("/messaging/thread"), host.navController))
        root.awaitLabel("Robin Member")

        root.composeTagged("name message").single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("My claim"))
        root.awaitLabel("Create message")
        root.composeTagged("create message").single().config[SemanticsActions.OnClick].action!!.invoke()
        awaitOnMainLooper { host.navController.currentDestination?.id == R.id.messageViewDestination }
        val args = MessageViewFragmentArgs.fromBundle(host.navController.currentBackStackEntry!!.arguments!!)
        assertEquals("My claim", args.threadName)
        assertEquals(listOf("advisor-1"), args.participants!!.map { it.id })

        awaitOnMainLooper { root.composeTagged("SEND").isNotEmpty() }
        root.typeCompose("Is my claim covered?")
        // The send button is enabled once the field holds text.
        awaitOnMainLooper { root.composeTagged("SEND").any { it.config.getOrNull(SemanticsProperties.Disabled) == null } }
        root.composeTagged("SEND").first().config[SemanticsActions.OnClick].action!!.invoke()
        // The thread is created on the backend replacement, or the screen shows its sending error.
        val unableToSend = app.getString(R.string.messaging_unable_send)
        awaitOnMainLooper { backend.store.restBodies.containsKey("/v1/messaging-threads/thread-1") || unableToSend in root.composeLabels() }
        root.awaitLabel("Is my claim covered?")
        assertFalse(root.composeLabels().toString(), unableToSend in root.composeLabels())
        val kept = backend.store.records.entries.single { it.key.startsWith("messaging_thread:") }.value.getJSONArray("messages")
        assertEquals("Is my claim covered?", kept.getJSONObject(0).getJSONObject("attributes").getString("text"))
        assertTrue(JSONObject(backend.store.restBodies.getValue("/v1/messaging-threads/thread-1")).toString().contains("advisor-1"))
    }
}
