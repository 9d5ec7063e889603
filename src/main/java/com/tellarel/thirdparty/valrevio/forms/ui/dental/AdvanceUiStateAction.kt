/*
 * Adds one to the view model's uiState on each call, then passes the new value to
 * StepProgressAnnouncer.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import progress.StepProgressAnnouncer

internal class AdvanceUiStateAction(
    private val model: DentalViewModel,
) : () -> Unit {
    override operator fun invoke() {
        model.uiState = model.uiState + 1
        // Runs after the increment, so the announcer gets the updated step.
        StepProgressAnnouncer.announce(
            model.uiState,
            " of ",
            model.tabSize,
            model,
        )
    }
}
