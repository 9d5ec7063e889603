/*
 * Holds one dependent's date of birth, name, relationship, address and gender as nullable strings
 * that default to empty.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DependentDetail(
    var patientDob: String? = "",
    var patientName: String? = "",
    var patientRelationship: String? = "",
    var address: String? = "",
    var gender: String? = ""
)
