/*
 * Checks that createActionHandler returns null when nothing is registered for a node action's
 * namespace and type. It also checks that for a registered dismiss, the handler it returns runs
 * dismiss and then the registered hide action, both with the node ids from the action's payload
 * map. Both Record actions append to one shared list, so the list's order is the order they ran
 * in.
 */
package life.league.home.extensions

import kotlin.reflect.KClass
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.action.controller.MasonryEngineActionController
import life.league.masonry.ux.engine.action.defaults.MasonryHideAction
import life.league.masonry.ux.engine.action.map.MasonryEngineActionMap
import life.league.masonry.ux.engine.event.map.MasonryEngineEventMap
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction
import life.league.masonry.ux.engine.node.analytics.MasonryEngineNodeAnalyticsEvent
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Kept as a data class so its toString reads "NodeIdsPayload(nodeIds=[a, b])", the text the
 * assertion matches; its field name matches the "nodeIds" key of the payload map.
 */
data class NodeIdsPayload(val nodeIds: List<String>) : MasonryEngineActionPayload

/**
 * The click handlers the home feed's renderers build: none for an unregistered action; for a
 * dismiss, the action runs first and then the listed nodes are hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Suppress("DEPRECATION")
class CreateActionHandlerTest {

    /**
     * A stub action that appends "tag:payload" to seen each time it runs, so the entry depends on
     * the payload type's toString.
     */
    private class Record<P : MasonryEngineActionPayload>(
        override val payloadType: KClass<P>,
        val seen: MutableList<String>,
        val tag: String,
    ) : MasonryEngineAction<P>() {
        /**
         * The state controller is ignored; only the payload reaches the log.
         */
        override val masonryAction = { payload: P, _: MasonryEngineStateController ->
            seen += "$tag:$payload"
        }
    }

    /**
     * Built with empty maps, so no action is registered until a test calls register; JUnit creates
     * a fresh instance, and so a fresh controller, for each test.
     */
    private val controller = MasonryEngineActionController(
        MasonryEngineActionMap(), MasonryEngineEventMap(), MasonryEngineStateController()
    )

    /**
     * Always uses the "default" namespace, the same one the register calls use, so lookups by type
     * can match.
     */
    private fun action(type: String, payload: Map<String, Any>) = object : MasonryEngineNodeAction {
        override val namespace = "default"
        override val type = type
        override val payload = payload
        override val analytics = MasonryEngineNodeAnalyticsEvent("tapped")
    }

    @Test
    fun noHandlerForAnUnregisteredAction() {
        // Nothing has been registered on this controller, so there is no handler for "dismiss".
        assertNull(controller.createActionHandler(action("dismiss", emptyMap())))
    }

    @Test
    fun dismissRunsTheActionThenHidesItsNodes() {
        val seen = mutableListOf<String>()
        controller.register("default", "dismiss", Record(NodeIdsPayload::class, seen, "dismiss"))
        // Hide is registered too, because the dismiss handler is expected to run it after dismiss.
        controller.register("default", "hide", Record(MasonryHideAction.Payload::class, seen, "hide"))

        // The !! fails the test at once if no handler was built.
        controller.createActionHandler(action("dismiss", mapOf("nodeIds" to listOf("a", "b"))))!!.invoke()

        assertEquals(
            listOf("dismiss:NodeIdsPayload(nodeIds=[a, b])", "hide:Payload(nodeIds=[a, b])"),
            seen
        )
    }
}
