/*
 * Holds a MemberDetail together with a list of CommunicationPreference entries, read and written
 * by UserPreferenceResponseJsonAdapter.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.MemberDetail
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserPreferenceResponse(
    val memberDetail: MemberDetail,
    val communicationPreferences: List<CommunicationPreference>,
)
