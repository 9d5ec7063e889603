/*
 * Holds header text and, when invoked as a lazy list item, renders it through SetupHeader.
 */
package life.league.wallet.dependents.dependentforms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class DependentFormHeaderItem(
    private val headerText: String
){
    // Define how the header is displayed.
    @Composable
    operator fun invoke(item: LazyItemScope) {
        SetupHeader(headerText)
    }
}
