package life.league.genesis.core.component.typography.body

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

/**
 * Body copy: plain text in the base style.
 */
@Composable
fun GenesisBodyText(text: String) {
    GenesisText(text = text, style = GenesisTextStyle.BASE)
}
