/*
 * Stores each new text in the shared primary state before calling onValueChange, so the callback
 * already sees the updated value.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.runtime.MutableState

class PrimaryValueChangeHandler(
    private val primaryValue: MutableState<String>,
    private val onValueChange: () -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        primaryValue.value = it
        onValueChange()
    }
}
