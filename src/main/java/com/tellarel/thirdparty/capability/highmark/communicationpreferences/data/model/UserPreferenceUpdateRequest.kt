/*
 * Pairs a PaperlessIndicator with a nullable list of CommunicationPreference entries.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

data class UserPreferenceUpdateRequest(
    val paperlessIndicator: PaperlessIndicator,
    val communicationPreferences: List<CommunicationPreference>?,
)
