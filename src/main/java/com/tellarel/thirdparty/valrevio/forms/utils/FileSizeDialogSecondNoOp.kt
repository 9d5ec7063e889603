/*
 * Do-nothing callback with a shared instance, passed second to FileSizeExceededDialog in preview
 * content.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

class FileSizeDialogSecondNoOp: () -> Unit{
    override fun invoke() { }
    companion object {
        val Instance = FileSizeDialogSecondNoOp()
    }
}
