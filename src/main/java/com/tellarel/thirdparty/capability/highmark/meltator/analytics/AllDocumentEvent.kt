/*
 * Carries the action string of an all-documents analytics event as a DCAnalyticsEvent.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.analytics

internal data class AllDocumentEvent(
    val action: String,
) : DCAnalyticsEvent
