/*
 * Renders the same ellipsis drawable, dark brand tint and more-options content description as
 * MoreOptionsIcon, so both show identical output and identical accessibility text.
 */
package life.league.health.profile.dimensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R

@Composable
internal fun MoreOptionsIconAlt() {
    GenesisIcon(
        icon = R.drawable.ic_hp_ellipsis,
        tint = GenesisTheme.colors.decorative.brandPrimaryDark,
        contentDescription = stringResource(id = R.string.hp_more_options_title)
    )
}
