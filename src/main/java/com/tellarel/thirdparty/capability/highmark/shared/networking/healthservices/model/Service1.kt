package com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.model

import com.squareup.moshi.JsonClass

/**
 * Flags are kept as strings exactly as received, and absent keys default to empty strings.
 */
@JsonClass(generateAdapter = true)
data class Service1(
  // Identifies whether the service is pre-effectuated
    var isPreEffectuated: String? = "",

  // Identifies whether the service is a registered service
    var isRegistered: String? = "",

  // Name of the health service
    var name: String? = "",

  // Identifies whether the service is a chip service
    var isChip: String? = ""

)
