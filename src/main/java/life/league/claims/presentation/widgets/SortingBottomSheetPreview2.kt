/*
 * Previews SortingBottomSheet in GenesisPreviewContainer, passing a no-op two-argument lambda and
 * then a no-op zero-argument lambda by position.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

@GenesisPreview
@Composable
fun SortingBottomSheetPreview2() {
    GenesisPreviewContainer {
        SortingBottomSheet(
            { _, _ -> },
            {}
        )
    }
}
