/*
 * Preview composable that stacks a single ProviderCell at the top start of a column, fed with
 * fixed sample text. The description holds three newline-separated lines, the tooltip has an empty
 * title, and the click handler does nothing.
 */
package life.league.wallet.coverage.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import life.league.wallet.model.TooltipDefinition

@Composable
internal fun CoverageComposablesPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProviderCell(
            title = "this is mock title",
            description = "This is mock description multiple line with really long text.\nThis is mock description multiple line.\nThis is mock description multiple line.",
            tooltipDefinition = TooltipDefinition("","this is a description"),
            onProviderDetailClick = {}
        )
    }
}
