/*
 * Closed set of actions a communication-preferences dialog can emit; because the interface is
 * sealed, a when over it can cover every case without an else branch.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.CPOption
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.PreferenceType
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption

sealed interface CPDialogEvent {
    object DismissRequest : CPDialogEvent

    object EnterNewEmail : CPDialogEvent

    /**
     * Unlike EnterNewEmail, this event carries the ContactOption that the new phone number applies
     * to.
     */
    data class EnterNewPhoneNumber(
        val option: ContactOption
    ) : CPDialogEvent

    object TermsAndConditionsAccepted : CPDialogEvent

    object TermsAndConditionsDeclined : CPDialogEvent

    /**
     * Carries the preference type, the option and a checked status together in one event.
     */
    data class UncheckSendMail(
        val type: PreferenceType,
        val option: CPOption,
        val status: Boolean
    ) : CPDialogEvent
}
