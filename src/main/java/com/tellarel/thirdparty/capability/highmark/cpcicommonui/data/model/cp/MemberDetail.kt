/*
 * Holds one member's identifying details as six required strings, mapped to and from a JSON
 * object.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.cp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberDetail(
    var umi: String,
    var firstName: String,
    var lastName: String,
    var birthDate: String,
    var groupNumber: String,
    var bpdId: String
)
