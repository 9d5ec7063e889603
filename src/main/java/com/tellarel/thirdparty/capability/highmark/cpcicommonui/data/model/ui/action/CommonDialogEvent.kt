/*
 * Lists the user actions that email and phone-number update dialogs can raise; objects are signals
 * without data, while data classes carry the entered email, phone number, verification code or
 * ContactOption.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.action

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption

/**
 * Not sealed, so a when over these events needs an else branch, and other code may add
 * implementations.
 */
interface CommonDialogEvent {

    object NewEmailAlert : CommonDialogEvent

    object EnterNewEmail : CommonDialogEvent

    object SendVerificationCode : CommonDialogEvent

    object EmailVerificationCancel : CommonDialogEvent

    object EmailVerificationSuccess : CommonDialogEvent

    object PhoneNumberUpdateSuccess : CommonDialogEvent

    object NewEmailDeclined : CommonDialogEvent

    object ResendCode : CommonDialogEvent

    object DismissRequest : CommonDialogEvent

    object DismissMobileRequest : CommonDialogEvent

    data class HaveCode(val email: String) : CommonDialogEvent

    data class SaveNewEmail(val email: String) : CommonDialogEvent

    data class SaveNewPhoneNumber(val phoneNumber: String, val option: ContactOption) : CommonDialogEvent

    data class VerifyCode(val code: String) : CommonDialogEvent

    data class EnterNewPhoneNumber(val option: ContactOption) : CommonDialogEvent
}
