/*
 * Composable content that renders FileSizeExceededDialog with two separate do-nothing callbacks,
 * so it shows without triggering any real action; one shared instance is exposed.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

import androidx.compose.runtime.Composable

class FileSizeDialogPreviewContent: @Composable () -> Unit {
    @Composable
    override operator fun invoke(){
        FileSizeExceededDialog(FileSizeDialogFirstNoOp.Instance, FileSizeDialogSecondNoOp.Instance)
    }

    companion object {
        val Instance = FileSizeDialogPreviewContent()
    }
}
