/*
 * Pairs an analytics event name with parameters, empty unless given.
 */
package com.tellarel.sdk.platform.contract

data class AnalyticsEvent(
    val name: String,
    val parameters: Map<String, Any> = emptyMap()
)
