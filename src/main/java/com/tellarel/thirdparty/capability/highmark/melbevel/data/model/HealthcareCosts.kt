/*
 * Three mutable amount strings, each defaulting to empty, with no JSON annotations.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

data class HealthcareCosts(
    var primaryCareVisitAmount: String = "",
    var specialistVisitAmount: String = "",
    var emergencyRoomAmount: String = ""
)
