/*
 * Holds the ten text fields of a step therapy request. Every field is a mutable String with a
 * declared default, so any subset can be filled in after construction.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepTherapyRequestModel(
    var memberName: String = "",
    var memberId: String = "",
    var memberDob: String = "",
    var memberPhoneNo: String = "",
    var prescriberName: String = "",
    var prescriberPhoneNo: String = "",
    var drugName: String = "",
    var strength: String = "",
    var quantity: String = "",
    var reasonForRequest: String = ""
)
