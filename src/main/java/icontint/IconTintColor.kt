package icontint

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/** The tint of a settings row's icon, as [IconTintTokens] gives it. */
@Composable
fun GenesisTheme.iconTintColor(): Color = IconTintTokens.iconTint(this)
