/*
 * Holds the area string for a chat analytics event, typed as DCAnalyticsEvent.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.analytics

internal data class ChatAction(
    val area: String,
) : DCAnalyticsEvent
