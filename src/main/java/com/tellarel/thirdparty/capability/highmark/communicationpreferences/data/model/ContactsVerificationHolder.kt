/*
 * Holds seven boolean flags, which adds secondaryMail beyond the six in the JSON model. It answers
 * per ContactOption which flag applies.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption

data class ContactsVerificationHolder(
    val personalMail: Boolean,
    val secondaryMail: Boolean,
    val usMail: Boolean,
    val homePhone: Boolean,
    val workPhone: Boolean,
    val mobilePhone: Boolean,
    val textMessage: Boolean
) {
    /**
     * As an expression without else, this when must cover every ContactOption case. DoNotContact,
     * IDCard and Unknown have no flag and always return true.
     */
    internal fun isVerified(type: ContactOption): Boolean = when (type) {
        is ContactOption.PersonalMail -> personalMail
        is ContactOption.SecondaryMail -> secondaryMail
        is ContactOption.USMail -> usMail
        is ContactOption.HomePhone -> homePhone
        is ContactOption.MobilePhone -> mobilePhone
        is ContactOption.WorkPhone -> workPhone
        is ContactOption.TextMessage -> textMessage
        is ContactOption.DoNotContact, is ContactOption.IDCard, is ContactOption.Unknown -> true
    }
}
