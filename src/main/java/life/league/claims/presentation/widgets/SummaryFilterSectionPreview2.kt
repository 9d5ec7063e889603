/*
 * Previews SummaryFilterSection with filterCount 0, the zero case alongside
 * SummaryFilterSectionPreview1's count of 3.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable

@GenesisPreview
@Composable
fun SummaryFilterSectionPreview2() {
    GenesisPreviewContainer {
        SummaryFilterSection(
            onIconClicked = {},
            filterCount = 0
        )
    }
}
