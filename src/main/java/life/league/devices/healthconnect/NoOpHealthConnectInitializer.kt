/*
 * Initializer for builds without the Health Connect dependency; initialize ignores the context and
 * the tracker.
 */
package life.league.devices.healthconnect

import android.content.Context
import life.league.core.analytics.AnalyticsTracker

internal class NoOpHealthConnectInitializer : HealthConnectInitializer {
    override fun initialize(context: Context, analyticsTracker: AnalyticsTracker) {
        // No-op: Health Connect dependency not available
    }
}
