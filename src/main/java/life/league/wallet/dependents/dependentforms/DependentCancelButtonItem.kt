/*
 * Wraps a cancel callback so a lazy list item can render the cancel button through
 * SetCancelButton.
 */
package life.league.wallet.dependents.dependentforms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class DependentCancelButtonItem(
    private val onCancelClicked: () -> Unit
){
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Define how the cancel button is displayed.
        SetCancelButton(onCancelClicked)
    }
}
