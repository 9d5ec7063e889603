/*
 * Supplies one shared do-nothing callback, used as the error dialog's dismiss handler.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.ui.main

class ErrorChangesSaveDialogNoOpAction private constructor(): Function0<Unit>{
    companion object {
        /**
         * The private constructor makes this the only instance.
         */
        val instance = ErrorChangesSaveDialogNoOpAction()
    }

    override fun invoke() {
        // no-op
    }
}
