package com.tellarel.thirdparty.capability.highmark.commonui.dialogs

import androidx.compose.ui.text.AnnotatedString

/**
 * This is messageState that can be used to define how to display the thryve dialog message.
 */
sealed interface ThryveDialogMessageState {

    data class AnnotatedText(
        val message: AnnotatedString,
        val onAnnotationLinkClickListener: (() -> Unit)? = null,
    ) : ThryveDialogMessageState

    data class HtmlText(val message: String) : ThryveDialogMessageState

    data class NormalText(val message: String) : ThryveDialogMessageState
}
