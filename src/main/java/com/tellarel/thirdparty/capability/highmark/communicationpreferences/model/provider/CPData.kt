/*
 * Carries one member's communication-preference state: the available contact points, whether email
 * and text are selected, the per-type preferences, the verified contacts string, and flags for
 * email authentication and for home, work, mobile and text-capable phones. Every property except
 * memberDetail is nullable, so any reader must handle absent values.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.MemberDetail
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.domain.UserContactInfo

data class CPData(
    val contactPoints: List<UserContactInfo>?,
    val isEmailSelected: Boolean?,
    val isTextMessageSelected: Boolean?,
    val preference: List<Preference>?,
    val verifiedContacts: String?,
    val memberDetail: MemberDetail,
    val isEmailAuthenticated: Boolean?,
    val isHomePhoneAvailable: Boolean?,
    val isWorkPhoneAvailable: Boolean?,
    val isMobilePhoneAvailable: Boolean?,
    val isTextMobileAvailable: Boolean?
) {
    /**
     * Prints all eleven properties in declaration order, and a null property appears as the text
     * null.
     */
    override fun toString(): String {
        return "CPData(contactPoints=$contactPoints, isEmailSelected=$isEmailSelected, isTextMessageSelected=$isTextMessageSelected, preference=$preference, verifiedContacts=$verifiedContacts, memberDetail=$memberDetail, isEmailAuthenticated=$isEmailAuthenticated, isHomePhoneAvailable=$isHomePhoneAvailable, isWorkPhoneAvailable=$isWorkPhoneAvailable, isMobilePhoneAvailable=$isMobilePhoneAvailable, isTextMobileAvailable=$isTextMobileAvailable)"
    }
}
