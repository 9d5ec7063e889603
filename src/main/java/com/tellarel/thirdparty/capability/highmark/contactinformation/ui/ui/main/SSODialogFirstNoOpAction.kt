/*
 * Supplies one shared do-nothing callback, used as the SSO dialog's dismiss handler.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

class SSODialogFirstNoOpAction private constructor(): Function0<Unit>{
    companion object {
        val instance = SSODialogFirstNoOpAction()
    }

    override fun invoke() {
        // no-op
    }
}
