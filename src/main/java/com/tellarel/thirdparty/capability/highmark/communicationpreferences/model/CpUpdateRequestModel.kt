/*
 * Request body that pairs one member's details with their list of preference entries for Moshi
 * serialization.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CpUpdateRequestModel(
    var memberDetail: MemberDetail,
    var memberPreferences:List<MemberPreferences>
)
