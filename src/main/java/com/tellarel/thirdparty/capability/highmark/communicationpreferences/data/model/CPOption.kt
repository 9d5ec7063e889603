/*
 * Holds one selectable contact option for the UI, with a mutable selection flag that starts false.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption

data class CPOption(
    val preferenceOption: ContactOption,
    val title: String,
    val id: String,
    var isSelected: Boolean = false,
    val preferenceLabel: String
)
