package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption

/**
 * Each option is converted too; the other fields are copied unchanged.
 */
internal fun CommunicationPreference.toUIModel(): UserPreferenceUIModel {
    return UserPreferenceUIModel(
        id = id,
        title = title,
        description = description,
        options = options.map { cpOption -> cpOption.toUIModel() },
        preferencesTitle = preferencesTitle,
        eligibleFlag = eligibleFlag
    )
}


/**
 * Only value is converted, through ContactOption.findOption; the other fields keep their raw
 * strings.
 */
internal fun PrefOption.toUIModel() = CPOption(
    value = getPreferenceOption(value),
    label = label,
    id = id,
    preferenceLabel = preferenceLabel,
    isSelected = isSelected
)


internal fun getPreferenceOption(value: String): ContactOption = ContactOption.findOption(value)
