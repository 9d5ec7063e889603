package icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

/** The toolbar's navigation (close) icon of the theme, as messaging's new-message toolbar reads it. */
@DrawableRes
@Composable
fun GenesisTheme.navigationIcon(): Int = getCloseIcon(this)
