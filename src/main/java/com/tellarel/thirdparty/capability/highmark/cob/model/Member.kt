/*
 * Data holder of five mutable string fields, each defaulting to empty, with a Moshi-generated JSON
 * adapter.
 */
package com.tellarel.thirdparty.capability.highmark.cob.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Member(
    var firstName: String = "",
    var lastName: String = "",
    var suffix: String = "",
    var gender: String = "",
    var dateOfBirth: String = ""
)
