/*
 * Chooses which tracker to hand out from the segmentEnabled feature flag, read through the
 * repository. When the flag is off, trackers are removed by matching the class name text
 * SegmentAnalyticsTracker.
 */
package life.league.core.analytics

import life.league.core.analytics.featureflags.AnalyticsFeatureFlags
import life.league.core.featureflags.FeatureFlagsRepository

/**
 * Helper method to provide custom AnalyticsTracker filtered in order to enable/disable segment.io
 * based on the flag [AnalyticsFeatureFlags.segmentEnabled]
 **/
fun getEnabledTrackers(
    analyticsTracker: AnalyticsTracker,
    featureFlagsRepository: FeatureFlagsRepository
): AnalyticsTracker? {
    return if (isSegmentEnabled(featureFlagsRepository).not()) {
        if (analyticsTracker is CompositeAnalyticsTracker) {
            analyticsTracker.filterTrackerByClassName("SegmentAnalyticsTracker")
        }else if (analyticsTracker.javaClass.simpleName == "SegmentAnalyticsTracker") {
            null
        } else {
            analyticsTracker
        }
    } else {
        analyticsTracker
    }
}

fun isSegmentEnabled(featureFlagsRepository: FeatureFlagsRepository): Boolean {
    return featureFlagsRepository.getValue(AnalyticsFeatureFlags.segmentEnabled)
}
