/*
 * Previews a FilterChip built through its text parameter, turned off.
 */
package life.league.claims.presentation.widgets.filterchip

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview(showBackground = true)
private fun FilterChipPreview2(){
    // The empty lambda goes second by position.
    FilterChip(text = "Year to Date", {}, enabled = false)
}
