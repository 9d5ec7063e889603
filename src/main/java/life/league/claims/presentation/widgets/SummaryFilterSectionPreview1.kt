/*
 * Previews SummaryFilterSection with filterCount set to 3, the nonzero counterpart of
 * SummaryFilterSectionPreview2.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

@GenesisPreview
@Composable
fun SummaryFilterSectionPreview1() {
    GenesisPreviewContainer {
        SummaryFilterSection(
            onIconClicked = {},
            filterCount = 3
        )
    }
}
