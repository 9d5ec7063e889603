/*
 * Mutable Moshi-serialized data holder of two strings and two lists of AdditionalInsurance and
 * Medicare entries, all empty by default.
 */
package com.tellarel.thirdparty.capability.highmark.cob.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtherInsuranceAndMedicareData(
    var otherInsuranceSource: String = "",
    var groupNumber: String = "",
    var additionalInsurance: MutableList<AdditionalInsurance> = mutableListOf(),
    var medicare: MutableList<Medicare> = mutableListOf()
)
