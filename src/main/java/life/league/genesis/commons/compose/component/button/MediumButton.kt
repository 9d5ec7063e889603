package life.league.genesis.commons.compose.component.button

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle

/** A medium secondary button, with an optional icon before its text. */
@Composable
fun MediumButton(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes leftIcon: Int? = null,
    onClick: () -> Unit,
) = GenesisButton(
    text = text,
    style = GenesisButtonStyle.SECONDARY,
    modifier = modifier,
    size = GenesisButtonSize.Medium,
    leadingIcon = leftIcon,
    onClick = onClick,
)
