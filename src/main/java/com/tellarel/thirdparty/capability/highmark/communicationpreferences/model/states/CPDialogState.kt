package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.CPOption
import com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model.PreferenceType

/**
 * Communication Preference dialog state.
 */
sealed interface CPDialogState {
    /**
     * Means no dialog is shown. Every other state describes one dialog.
     */
    object NoDialog : CPDialogState

    /** API error dialog. */
    object APIError : CPDialogState

    /** Close Module. */
    object CloseModule : CPDialogState

    /** User Succesfully updated the preferences*/
    object PreferenceSuccess : CPDialogState

    /** User Need to verify Phone Number*/
    data class AlertForPhoneNumberVerification(
        val type: PreferenceType, val option: CPOption
    ) : CPDialogState

    /** Alert about editing contact info.*/
    object EditContactInfoAlert : CPDialogState

    /** Phone number was updated successfully.*/
    object PhoneNumberSuccess : CPDialogState

    /** Terms and conditions dialog.*/
    object TermsAndConditions : CPDialogState

    /**
     * Carries the preference type and option the alert refers to.
     */
    data class AlertUncheckMessages(
        val type: PreferenceType,
        val option: CPOption
    ) : CPDialogState

    /**
     * Medicare alerts are data-free objects, one per contact channel, each compared by identity.
     */
    object AlertForMedicareUserHomePhone : CPDialogState

    object AlertForMedicareUserWorkPhone : CPDialogState

    object AlertForMedicareUserMobilePhone : CPDialogState

    object AlertForMedicareUserTextMessage : CPDialogState

    object AlertForMedicareUserPersonalMail : CPDialogState

    /**
     * On-exchange alerts mirror the Medicare set, one object per contact channel, and carry no
     * data.
     */
    object AlertForForOnExchangeHomePhone : CPDialogState

    object AlertForForOnExchangeWorkPhone : CPDialogState

    object AlertForForOnExchangeMobilePhone : CPDialogState

    object AlertForForOnExchangeTextMessage : CPDialogState

    object AlertForForOnExchangePersonalMail : CPDialogState
}
