/*
 * Shows two TooltipHeaderRow samples with the same title, separated by a HalfVerticalSpacer, in a
 * Column that has the light modifier applied.
 */
package life.league.genesis.commons.compose.component.row

import GenesisThemeModifiers.DividerColors.light
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.HalfVerticalSpacer

@Composable
fun TooltipHeaderRowContent() {
    Column(
        modifier = Modifier.light()
    ) {
        TooltipHeaderRow(
            title = "Pronouns",
        )

        HalfVerticalSpacer()

        // Only this row gets leading content and a click handler, and the handler does nothing
        // when called.
        TooltipHeaderRow(
            title = "Pronouns",
            leadingContent = "Why??",
            onClick = {}
        )
    }
}
