/*
 * Callback object whose invoke does nothing, usable as any () -> Unit handler.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

internal object SSOAttentionDialogEmptyDismissAction : () -> Unit {

    override operator fun invoke() {}
}
