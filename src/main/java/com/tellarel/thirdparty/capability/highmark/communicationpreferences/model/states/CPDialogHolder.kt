/*
 * Pairs the dialog state shown before with the one shown now.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.states

data class CPDialogHolder(
    val previousState: CPDialogState,
    val currentState: CPDialogState
)
