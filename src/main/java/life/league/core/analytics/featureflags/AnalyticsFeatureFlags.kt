package life.league.core.analytics.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * Flags of the analytics trackers. Segment tracking stays on unless the flag turns it off.
 */
object AnalyticsFeatureFlags : FeatureFlags {
    val segmentEnabled = FeatureFlag.BooleanFeatureFlag(
        "segment_enabled",
        "Segment analytics",
        "Sends analytics events to Segment",
        true
    )
}
