/*
 * Lays out one GenesisButton per GenesisButtonStyle in a padded column. Each button shows its
 * style name as its text, the person icon as its leading icon and the external-link indicator. Its
 * click handler does nothing.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun PreviewGenesisButtonContent4() =
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.two),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start
    ) {
        // Sorting by name puts the styles in alphabetical order, not enum declaration order. The
        // label is the enum name itself, so each row shows which style it renders.
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisButton(
                text = style.name,
                style = style,
                leadingIcon = GenesisTheme.icons.descriptive.person,
                indicator = GenesisButtonIndicator.EXTERNAL_LINK,
                onClick = {}
            )
        }
    }
