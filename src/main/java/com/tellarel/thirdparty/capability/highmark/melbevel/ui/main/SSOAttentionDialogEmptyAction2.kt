package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

/**
 * A no-op object separate from Action1. Invoking it does nothing.
 */
internal object SSOAttentionDialogEmptyAction2 : () -> Unit {

    override operator fun invoke() {}
}
