/*
 * Holds a dialog action's label and the callback to invoke for it.
 */
package com.tellarel.thirdparty.capability.highmark.commonui.dialogs

public data class ThryveDialogAction(val title: String, val onActionRequest: () -> Unit)
