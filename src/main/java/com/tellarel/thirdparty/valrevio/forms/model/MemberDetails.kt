/*
 * Moshi-serializable member data whose four mutable nullable properties default to empty strings.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberDetails(
  var dateOfBirth: String? = "",
  var eci: String? = "",
  var firstName: String? = "",
  var lastName: String? = "",
)
