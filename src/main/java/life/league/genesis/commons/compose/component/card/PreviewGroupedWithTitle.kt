package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

/**
 * Preview helper the card previews of this package call (written from their calls): a titled group
 * of labelled samples, each drawn in the given theme on the given background.
 */
@Composable
internal fun PreviewGroupedWithTitle(
    title: String,
    backgroundColor: Color,
    theme: GDSTheme,
    modifierMap: Map<String, @Composable () -> Unit>,
) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier.background(backgroundColor).padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(text = title, style = GenesisTheme.typography.subtitleOne)
            modifierMap.forEach { (label, sample) ->
                Text(text = label, style = GenesisTheme.typography.caption)
                sample()
            }
        }
    }
}
