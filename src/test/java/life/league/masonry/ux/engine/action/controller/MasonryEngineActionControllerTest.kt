/*
 * Checks how `MasonryEngineActionController` dispatches actions. It looks an action up by
 * namespace and name in the action map and parses the JSON payload into the action's
 * `payloadType`. It then runs the action and sends `ACTION_STARTED` and `ACTION_ENDED` to
 * listeners in the event map. An unknown action or a payload that fails to parse makes `invoke`
 * return false, with no action run and no events sent.
 */
package life.league.masonry.ux.engine.action.controller

import kotlin.reflect.KClass
import life.league.masonry.ux.engine.action.MasonryEngineAction
import life.league.masonry.ux.engine.action.MasonryEngineActionPayload
import life.league.masonry.ux.engine.action.map.MasonryEngineActionMap
import life.league.masonry.ux.engine.event.map.MasonryEngineEventMap
import life.league.masonry.ux.engine.event.type.MasonryEngineEventType
import life.league.masonry.ux.engine.state.MasonryEngineStateController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Declared at top level so the payload can be parsed into it from JSON by its `name` field.
 */
data class GreetPayload(val name: String) : MasonryEngineActionPayload

/**
 * Dispatch through the controller: lookup in the action map, payload parsing, the action call and
 * the events around it.
 */
@RunWith(RobolectricTestRunner::class)
class MasonryEngineActionControllerTest {

    /**
     * Records "tag:name" on each run, so the test can tell which registration ran.
     */
    private class Greet(val seen: MutableList<String>, val tag: String) : MasonryEngineAction<GreetPayload>() {
        override val payloadType: KClass<GreetPayload> = GreetPayload::class
        /**
         * Ignores the state controller; only the payload matters here.
         */
        override val masonryAction = { payload: GreetPayload, _: MasonryEngineStateController ->
            seen += "$tag:${payload.name}"
        }
    }

    private val actionMap = MasonryEngineActionMap()
    private val eventMap = MasonryEngineEventMap()
    private val controller = MasonryEngineActionController(actionMap, eventMap, MasonryEngineStateController())

    @Test
    fun invokeParsesThePayloadRunsTheLastMatchingActionAndEmitsStartAndEnd() {
        val seen = mutableListOf<String>()
        val events = mutableListOf<String>()
        // Two actions share "home"/"GREET". The later one is expected to run.
        controller.register("home", "GREET", Greet(seen, "first"))
        controller.register("home", "GREET", Greet(seen, "second"))
        eventMap.listening<GreetPayload>("l1", "home", "GREET", MasonryEngineEventType.ALL) { payload, type ->
            events += "$type:${payload.name}"
        }

        assertTrue(controller.invoke("home", "GREET", """{"name":"Ada"}"""))
        // The action lookup ignores case; listeners are keyed on the exact names.
        assertTrue(controller.invoke("Home", "greet", """{"name":"Bob"}"""))

        assertEquals(listOf("second:Ada", "second:Bob"), seen)
        assertEquals(listOf("ACTION_STARTED:Ada", "ACTION_ENDED:Ada"), events)
    }

    @Test
    fun unknownActionOrUnparsablePayloadRunsNothing() {
        val seen = mutableListOf<String>()
        val events = mutableListOf<MasonryEngineEventType>()
        controller.register("home", "GREET", Greet(seen, "only"))
        eventMap.listening<GreetPayload>("l1", "home", "GREET", MasonryEngineEventType.ALL) { _, type -> events += type }

        assertFalse(controller.invoke("home", "WAVE", """{"name":"Ada"}"""))
        // The name matches, but the payload does not parse, so `invoke` returns false.
        assertFalse(controller.invoke("home", "GREET", "not json"))

        assertTrue(seen.isEmpty())
        assertTrue(events.isEmpty())
    }

    @Test
    fun theFirstDefaultDeeplinkActionCannotBeOverridden() {
        val seen = mutableListOf<String>()
        // For "default"/"DEEPLINK" the first registration stays; the second is expected to be
        // ignored.
        actionMap.register("default", "DEEPLINK", Greet(seen, "first"))
        actionMap.register("default", "DEEPLINK", Greet(seen, "second"))
        // Other namespaces are unaffected, so this one runs as registered.
        actionMap.register("other", "DEEPLINK", Greet(seen, "other"))

        controller.invoke("default", "DEEPLINK", """{"name":"a"}""")
        controller.invoke("other", "DEEPLINK", """{"name":"b"}""")

        assertEquals(listOf("first:a", "other:b"), seen)
    }
}
