/*
 * Models each dialog state of the common UI as one closed set of cases, so a `when` over
 * CommonDialogState can cover every case without an else branch. Cases with no data are singleton
 * objects, while cases that need input carry it as data class fields, so two such states are equal
 * only when their fields match. DialogStateHolder pairs two of these values as the previous and
 * current state.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state

import androidx.compose.runtime.internal.StabilityInferred
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption

/**
 * Represents the different states of the common dialog.
 */
sealed interface CommonDialogState {
    @StabilityInferred(parameters = 0)
    object NoDialog : CommonDialogState

    @StabilityInferred(parameters = 0)
    object NewEmailAlert : CommonDialogState

    @StabilityInferred(parameters = 0)
    data class AlertSendCode(val email: String) : CommonDialogState

    @StabilityInferred(parameters = 0)
    data class EnterVerificationCode(val email: String) : CommonDialogState

    @StabilityInferred(parameters = 0)
    object EmailVerificationSuccess : CommonDialogState

    @StabilityInferred(parameters = 0)
    object NewEmailVerificationSuccess : CommonDialogState

    @StabilityInferred(parameters = 0)
    data class EnterResendVerificationCode(val email: String) : CommonDialogState

    @StabilityInferred(parameters = 0)
    object ReachedMaxResend : CommonDialogState

    /**
     * Holds both the email and the code, so two failures are equal only when both match.
     */
    @StabilityInferred(parameters = 0)
    data class EmailVerificationFailed(
        val email: String,
        val code: String
    ) : CommonDialogState

    @StabilityInferred(parameters = 0)
    object EnterNewEmail : CommonDialogState

    /**
     * Carries a ContactOption instead of a string, so equality depends on that type's equals.
     */
    @StabilityInferred(parameters = 0)
    data class EnterNewPhoneNumber(val option: ContactOption) : CommonDialogState

    @StabilityInferred(parameters = 0)
    object APIError : CommonDialogState

    @StabilityInferred(parameters = 0)
    object PhoneNumberUpdatedSuccess : CommonDialogState
}
