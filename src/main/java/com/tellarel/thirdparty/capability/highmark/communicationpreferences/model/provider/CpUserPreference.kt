/*
 * Holds a member's chosen preferences and whether email and text are selected. Unlike CPData,
 * every property here is non-null, and toString prints all four.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.MemberDetail

data class CpUserPreference(
    val preference: List<Preference>,
    val isEmailSelected: Boolean,
    val memberDetail: MemberDetail,
    val isTextSelected: Boolean
) {
    override fun toString(): String {
        return "CpUserPreference(preference=$preference, isEmailSelected=$isEmailSelected, memberDetail=$memberDetail, isTextSelected=$isTextSelected)"
    }
}
