/*
 * Forwards each analytics event's name and parameters unchanged to the AnalyticsTracker, with no
 * filtering and no state of its own.
 */
package com.tellarel.core.platform

import com.tellarel.sdk.platform.contract.AnalyticsEvent
import com.tellarel.sdk.platform.contract.LeaguePlatformAnalytics
import life.league.core.analytics.AnalyticsTracker

class LeagueCorePlatformAnalytics(
    private val delegate: AnalyticsTracker,
) : LeaguePlatformAnalytics {
    override fun record(event: AnalyticsEvent) {
        delegate.trackAnalyticsEvent(
            event.name,
            event.parameters,
        )
    }
}
