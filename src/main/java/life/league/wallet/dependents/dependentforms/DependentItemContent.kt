package life.league.wallet.dependents.dependentforms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.wallet.model.DependentFormField

// Content of a list item: each item is a form field
internal class DependentItemContent(
    private val items: List<Any?>,
    private val viewModel: DependentFormViewModel,
    private val onTooltipClicked: (Any?) -> Unit,
){
   /**
    * The index is passed along with the field so that DisplayDynamicField knows the item's
    * position in the list.
    */
   @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast below throws when the item is null or is not a DependentFormField.
        val item = items[index]
        // Dynamically calls each items composable.
        DisplayDynamicField(item as DependentFormField, viewModel, index, onTooltipClicked)
    }
}
