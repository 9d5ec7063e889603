/*
 * Callback that does nothing when invoked, shared through one instance.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

class APIErrorDialogNoOp: () -> Unit{
    override fun invoke() { }
    companion object {
        val Instance = APIErrorDialogNoOp()
    }
}
