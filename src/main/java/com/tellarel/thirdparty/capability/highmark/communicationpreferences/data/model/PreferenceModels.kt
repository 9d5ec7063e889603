/*
 * Converts communication preference data into UI models. Each preference becomes a
 * UserPreferenceUIModel, and its options are mapped in order to CPOption items.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption

internal fun CommunicationPreference.toUIModel(): UserPreferenceUIModel {
    return UserPreferenceUIModel(
        id = id,
        title = title,
        desc = description,
        items = options.map { cpOption -> cpOption.toUIModel() },
        PreferencesTitle = PreferencesTitle,
        eligibilityFlag = eligibleFlag
    )
}


internal fun PrefOption.toUIModel() = CPOption(
    preferenceOption = getPreferenceOption(value),
    title = label,
    id = id,
    preferenceLabel = preferenceLabel,
    isSelected = isSelected
)


internal fun getPreferenceOption(value: String): ContactOption = ContactOption.findOption(value)
