package resolvers

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

/** The drop-down chevron of the claims filter button. */
object IconResolver {
    @DrawableRes
    @Composable
    fun resolve(theme: GenesisTheme): Int = theme.icons.`interface`.chevronDown
}
