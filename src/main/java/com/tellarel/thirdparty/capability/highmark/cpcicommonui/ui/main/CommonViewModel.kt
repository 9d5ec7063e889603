package com.tellarel.thirdparty.capability.highmark.cpcicommonui.ui.main

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state.CommonDialogState

/**
 * "3" and "7" both open mobile phone. "1" without an email, "2", and any unmatched value fall back
 * to EnterNewEmail.
 */
fun getCommonDialogState(type: String, email: String?): CommonDialogState {
    return when (type) {
        "1" -> {
            if (email != null) {
                CommonDialogState.AlertSendCode(email)
            } else CommonDialogState.EnterNewEmail
        }

        "2" -> CommonDialogState.EnterNewEmail
        "3" -> CommonDialogState.EnterNewPhoneNumber(ContactOption.MobilePhone)
        "4" -> CommonDialogState.EnterNewPhoneNumber(ContactOption.WorkPhone)
        "5" -> CommonDialogState.EnterNewPhoneNumber(ContactOption.HomePhone)
        "7" -> CommonDialogState.EnterNewPhoneNumber(ContactOption.MobilePhone)
        else -> CommonDialogState.EnterNewEmail
    }
}
