/*
 * A dismiss action for the SSO attention dialog that does nothing when invoked.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.ui.main

internal class SsoAttentionDialogDismissAction private constructor() : () -> Unit {
    override operator fun invoke() {}
    companion object {
        internal val INSTANCE = SsoAttentionDialogDismissAction()
    }
}
