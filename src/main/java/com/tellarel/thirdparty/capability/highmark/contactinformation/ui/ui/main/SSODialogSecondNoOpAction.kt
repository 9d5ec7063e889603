/*
 * Supplies one shared do-nothing callback, used as the SSO dialog's confirmation handler.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

class SSODialogSecondNoOpAction private constructor(): Function0<Unit>{
    companion object {
        val instance = SSODialogSecondNoOpAction()
    }

    override fun invoke() {
        // no-op
    }
}
