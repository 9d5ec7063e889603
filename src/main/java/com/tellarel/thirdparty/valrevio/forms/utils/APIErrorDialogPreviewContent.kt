/*
 * Composable content that renders APIErrorDialog with a do-nothing callback, exposed as one shared
 * instance.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

import androidx.compose.runtime.Composable

class APIErrorDialogPreviewContent: @Composable () -> Unit {
    @Composable
    override operator fun invoke(){
        APIErrorDialog(APIErrorDialogNoOp.Instance)
    }
    companion object {
        val Instance = APIErrorDialogPreviewContent()
    }
}
