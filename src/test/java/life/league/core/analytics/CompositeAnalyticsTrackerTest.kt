/*
 * Sends one event through a CompositeAnalyticsTracker wrapping a DevToolsAnalyticsTracker. It
 * checks that blank string values, nested ones included, are dropped before the event is handed on
 * under its parameters.
 */
package life.league.core.analytics

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.analytics.common.AnalyticsEventDataImpl
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The app's default trackers (CoreConfigurationExtension) sit behind one CompositeAnalyticsTracker;
 * the dev tools tracker is one of them.
 */
class CompositeAnalyticsTrackerTest {
    @Test
    fun aTrackedEventReachesTheTrackersWithoutItsEmptyValues() = runBlocking {
        val devTools = DevToolsAnalyticsTracker()
        // Starting undispatched subscribes to trackedEvents before track runs, so the single
        // emission cannot be missed on the one runBlocking thread.
        val handedOn = async(start = CoroutineStart.UNDISPATCHED) { devTools.trackedEvents.first() }
        CompositeAnalyticsTracker(devTools).track(AnalyticsEventDataImpl("tapped", mapOf("label" to "", "id" to "7", "card" to mapOf("title" to "", "slot" to "2"))))
        assertEquals(mapOf("id" to "7", "card" to mapOf("slot" to "2")), handedOn.await()["parameters"])
    }
}
