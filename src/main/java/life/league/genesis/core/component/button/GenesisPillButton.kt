package life.league.genesis.core.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

/** A small secondary button with fully rounded ends, as the banners place it. */
@Composable
fun GenesisPillButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) = GenesisButton(
    text = text,
    style = GenesisButtonStyle.SECONDARY,
    modifier = modifier,
    size = GenesisButtonSize.Small,
    shape = GenesisTheme.shapes.pill,
    onClick = onClick,
)
