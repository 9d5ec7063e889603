package com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.model

import com.squareup.moshi.JsonClass

/**
 * Absent keys default to empty strings; an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class MemberDetails(
  // Date of birth of the member
    var dateOfBirth: String? = "",

    var eci: String? = "",

  // First name of the member
    var firstName: String? = "",

  // Last Name of the member
    var lastName: String? = ""

)
