/*
 * Holds a medication request's member, prescriber, address and medication details as mutable
 * strings, converted to and from JSON by Moshi.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at compile time, and a key missing from the JSON
 * leaves that field at its declared default.
 */
@JsonClass(generateAdapter = true)
data class MedicationRequestModel(
    var memberName: String = "",
    var memberId: String = "",
    var memberDob: String = "",
    var memberPhoneNo: String = "",
    var prescriberName: String = "",
    var prescriberFaxNo: String = "",
    var prescriberPhoneNo: String = "",
    var addr1: String = "",
    var addr2: String = "",
    var city: String = "",
    var state: String = "",
    var zipCode: String = "",
    var medicationName: String = "",
    var reasonForMedication: String = ""
)
