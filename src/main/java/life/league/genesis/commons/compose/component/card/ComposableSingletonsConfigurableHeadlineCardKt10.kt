/*
 * Draws a footer block into the caller's column: a divider, a half-height gap, a body text line
 * and a full gap below it, stacked in that order.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsConfigurableHeadlineCardKt10 : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val theme = GenesisTheme
        Divider(color = theme.colors.highContrast.loDividerColor)
        HalfVerticalSpacer()
        // Only this text is inset by spacing.one at its start; the Divider above fills the full
        // width by default.
        Text(
            text = "Example footer content",
            modifier = Modifier.padding(start = theme.spacing.one),
            color = theme.colors.highContrast.loContentBase,
            style = theme.typography.bodyTwo,
        )
        OneVerticalSpacer()
    }
}
