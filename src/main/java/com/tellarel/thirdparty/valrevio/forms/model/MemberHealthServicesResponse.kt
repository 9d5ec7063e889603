/*
 * Holds a member's details and a list of services, both nullable with non-null defaults.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberHealthServicesResponse(
  var memberDetails: MemberDetails? = MemberDetails(),
  var services: List<Service1>? = listOf(),
)
