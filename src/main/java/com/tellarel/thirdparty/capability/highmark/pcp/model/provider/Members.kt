/*
 * Holds one member's identity strings, which default to empty, and a CareProvider that defaults to
 * a new empty instance.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.model.provider

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Members(
    var firstName: String? = "",
    var lastName: String? = "",
    var middleName: String? = "",
    var relationship: String? = "",
    var memberId: String? = "",
    var pin: String? = "",
    var ecId: String? = "",
    var careProvider: CareProvider? = CareProvider(),
)
