/*
 * Checks how the renderer controller resolves a namespace and type pair. A controller over an
 * empty renderer map gets two registrations and then an override for the same pair, and a lookup
 * after each step shows which renderer comes back.
 */
package life.league.masonry.ux.engine.renderer.controller

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.masonry.ux.engine.controller.MasonryEngineController
import life.league.masonry.ux.engine.node.MasonryEngineNode
import life.league.masonry.ux.engine.renderer.MasonryEngineRenderer
import life.league.masonry.ux.engine.renderer.map.MasonryEngineRendererMap
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Which renderer a node's namespace and type resolve to.
 */
@RunWith(RobolectricTestRunner::class)
class MasonryEngineRendererControllerTest {

    /**
     * Draws nothing, so each instance differs from the others only by identity, which is what
     * assertSame compares.
     */
    private class Blank : MasonryEngineRenderer {
        @Composable
        override fun Render(node: MasonryEngineNode, controller: MasonryEngineController, modifier: Modifier) = Unit
    }

    @Test
    fun overrideWinsOverOriginalAndTheLatestRegistrationWins() {
        val controller = MasonryEngineRendererController(MasonryEngineRendererMap())
        val first = Blank()
        val second = Blank()
        val override = Blank()

        controller.register("default", "card", first)
        controller.register("default", "card", second)
        // A second register for the same pair replaces the first instead of being ignored.
        assertSame(second, controller.getRenderer("default", "card"))

        controller.override("default", "card", override)
        assertSame(override, controller.getRenderer("default", "card"))
        // A namespace with nothing registered yields null, even though the same type is registered
        // under another namespace.
        assertNull(controller.getRenderer("other", "card"))
    }
}
