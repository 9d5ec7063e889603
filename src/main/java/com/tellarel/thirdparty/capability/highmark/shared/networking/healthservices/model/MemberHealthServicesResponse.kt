package com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.model

import com.squareup.moshi.JsonClass

/**
 * Absent keys yield an all-empty MemberDetails and an empty list.
 */
@JsonClass(generateAdapter = true)
data class MemberHealthServicesResponse(
  // Represents member details
    var memberDetails: MemberDetails? = MemberDetails(),

  // Represents List of member health services
    var services: List<Service1>? = listOf()

)
