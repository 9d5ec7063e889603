/*
 * Supplies column-scoped composable content that draws one fixed caption Text, colored and styled
 * from GenesisTheme; the ColumnScope receiver is accepted but never used.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsConfigurableHeadlineCardKt1 : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Colors and typography are read on every invoke rather than cached, so each composition
        // uses the current theme values.
        val colors = GenesisTheme.colors
        val typography = GenesisTheme.typography
        Text(
            text = "Configurable headline card with image",
            color = colors.highContrast.loContentBase,
            style = typography.subtitleOne,
        )
    }
}
