/*
 * Reads a carousel node whose actions are keyed by name, and reads a progress ring widget twice
 * with the same adapter to check that defaults fill the missing fields on each read.
 */
package life.league.home.v2data

import com.squareup.moshi.Moshi
import life.league.home.data.models.widgets.MasonryProgressRingAttributes
import life.league.home.v2data.model.node.component.carousel.MasonryCarouselResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The generated Moshi adapters read the nodes and widgets the server sends.
 */
class MasonryNodeResponseAdaptersTest {

    private val moshi = Moshi.Builder().build()

    @Test
    fun aNodeKeepsItsActionsByName() {
        val carousel = moshi.adapter(MasonryCarouselResponse::class.java).fromJson(
            """{"type":"carousel","properties":null,"locatorId":"c1",
               "actions":{"onLoad":{"type":"deeplink","analytics":{"event_name":"seen"},
                                    "payload":{"url":"league://care"}}}}"""
        )!!

        // The JSON "actions" object is exposed as nodeAction; getValue throws if "onLoad" is
        // missing.
        val onLoad = carousel.nodeAction!!.getValue("onLoad")
        assertEquals("deeplink", onLoad.type)
        // The snake_case key "event_name" is read into eventName.
        assertEquals("seen", onLoad.analyticsProperties.eventName)
        assertEquals(mapOf("url" to "league://care"), onLoad.payload)
    }

    @Test
    fun widgetsWithMissingFieldsTakeTheirDefaultsEveryTime() {
        val adapter = moshi.adapter(MasonryProgressRingAttributes::class.java)

        // The second read reuses the defaults constructor the first one looked up.
        val first = adapter.fromJson("""{"heading":"Steps","progress":40}""")
        // progress is absent here, so the expected value compares against the class default for
        // progress.
        val second = adapter.fromJson("""{"heading":"Sleep"}""")

        assertEquals(MasonryProgressRingAttributes(heading = "Steps", progress = 40), first)
        assertEquals(MasonryProgressRingAttributes(heading = "Sleep"), second)
    }
}
