/*
 * Do-nothing callback with a shared instance, passed first to FileSizeExceededDialog in preview
 * content.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

class FileSizeDialogFirstNoOp: () -> Unit{
    override fun invoke() { }
    companion object {
        val Instance = FileSizeDialogFirstNoOp()
    }
}
