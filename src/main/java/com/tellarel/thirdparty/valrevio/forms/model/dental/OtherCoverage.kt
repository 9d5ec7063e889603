/*
 * Holds three nullable coverage flags, each defaulting to false when the constructor is not given
 * it.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherCoverage(
    var hasDentalCoverage: Boolean? = false,
    var hasMedicalCoverage: Boolean? = false,
    var notApplicable: Boolean? = false
)
