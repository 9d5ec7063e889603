package helpers

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

object GenesisIconProvider {
    @DrawableRes
    @Composable
    fun closeIcon(theme: GenesisTheme): Int = theme.icons.`interface`.close
}

/** Hands the icon's modifier on as the theme leaves it. */
object ScrollModifierHelper {
    @Composable
    fun themed(theme: GenesisTheme, modifier: Modifier): Modifier = modifier
}
