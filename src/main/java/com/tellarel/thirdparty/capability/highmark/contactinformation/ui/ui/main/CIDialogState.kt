/*
 * Lists the dialog states: none, an API error, or an SSO dialog with a URL.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

sealed interface CIDialogState {
    object NoDialog : CIDialogState

    object APIError : CIDialogState

    /**
     * Url is mutable, so equality can change after creation.
     */
    data class SSODialog(
        var url: String = "",
    ) : CIDialogState {
        override fun toString(): String {
            return "SSODialog(url=$url)"
        }
    }
}
