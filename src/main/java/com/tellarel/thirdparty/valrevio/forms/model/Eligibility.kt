/*
 * Holds an eligibility result: a flag, a reason code with its description, and group, client and
 * brand strings, none optional.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Eligibility(
    val eligible : Boolean,
    val reasonCode : Int,
    val reasonCodeDesc : String,
    val groupNumber : String,
    val clientNumber : String,
    val brandUbk : String
)
