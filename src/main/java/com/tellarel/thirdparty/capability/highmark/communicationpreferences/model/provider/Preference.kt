/*
 * Pairs a PreferenceType with the UserPreferenceUIModel holding the member's choice for that type.
 * Lists of these pairs are carried by CPData and CpUserPreference.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.provider

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.PreferenceType
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.UserPreferenceUIModel

data class Preference(
    val type: PreferenceType,
    val communicationPreference: UserPreferenceUIModel
) {
    override fun toString(): String {
        return "Preference(type=$type, communicationPreference=$communicationPreference)"
    }
}
