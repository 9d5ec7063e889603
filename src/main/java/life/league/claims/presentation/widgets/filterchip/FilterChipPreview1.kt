/*
 * Previews one FilterChip on a shown background.
 */
package life.league.claims.presentation.widgets.filterchip

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
private fun FilterChipPreview1(){
    // The second argument, passed by position, is an empty click lambda.
    FilterChip(filterTitle = "Year to Date", {})
}
