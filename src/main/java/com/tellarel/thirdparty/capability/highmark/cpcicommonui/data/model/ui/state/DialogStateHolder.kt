package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.ui.state

/**
 * Holds the state of the dialog.
 *
 * This data class is used to represent the current state of the dialog,
 * along with the previous state.
 *
 * @property previousState The previous state of the dialog.
 * @property currentState The current state of the dialog.
 */

data class DialogStateHolder(
    val previousState: CommonDialogState,
    val currentState: CommonDialogState,
)
