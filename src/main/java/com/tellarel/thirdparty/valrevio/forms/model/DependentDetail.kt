/*
 * Holds a patient's birth date, name and relationship as nullable strings defaulting to empty.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependentDetail(
    var patientDob: String? = "",
    var patientName: String? = "",
    var patientRelationship: String? = "",
)
