/*
 * Holds one member's identity, contact and text-message opt-in fields; only mobileNumber is
 * nullable, and it defaults to null when not given.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberDetail(
    var umi:String,
    var firstName:String,
    var lastName:String,
    var birthDate:String,
    var groupNumber:String,
    var bpdId:String,
    val ecId:String,
    val textMsgOptFlag: Boolean,
    var mobileNumber:String?=null
)
