/*
 * Holds the tab name for a navigation-tab analytics event as a DCAnalyticsEvent.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.analytics

internal data class NavTabEvent(
    val tab: String,
) : DCAnalyticsEvent
