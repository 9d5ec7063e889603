package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

/**
 * A no-op object separate from SSOAttentionDialogEmptyDismissAction. Invoking it does nothing.
 */
internal object SSOAttentionDialogEmptyConfirmAction : () -> Unit {

    override operator fun invoke() {}
}
