package life.league.genesis.core.alpha.component.grid

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.theme.GenesisTheme

/**
 * A titled card that can be toggled: while [selected], a thick border in the primary action colour
 * goes round it.
 */
@Composable
internal fun SelectableGenesisCard(title: String, onClick: () -> Unit, selected: Boolean) {
    val border = if (selected) {
        Modifier.border(
            GenesisTheme.border.width.thick,
            GenesisTheme.colors.interactive.actionPrimary,
            RoundedCornerShape(GenesisTheme.border.radius.card),
        )
    } else {
        Modifier
    }
    GenesisCard(modifier = border, onClick = onClick, title = title, mainContent = {})
}
