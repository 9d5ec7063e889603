/*
 * Bundles what the upload button needs so a lazy list item can render it through SetUploadButton.
 * These are the label resource, analytics callback, view model, coroutine scope and list state.
 * The item keeps no state of its own and passes every value on unchanged each time it composes.
 */
package life.league.wallet.dependents.dependentforms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

internal class DependentUploadButtonItem(
    private val uploadButtonString: Int,
    private val uploadBtnAnalyticEvent: () -> Unit,
    private val viewModel: DependentFormViewModel,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
){
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Define how the upload button is displayed.
        SetUploadButton(
            uploadButtonString,
            uploadBtnAnalyticEvent,
            viewModel,
            coroutineScope,
            listState
        )
    }
}
