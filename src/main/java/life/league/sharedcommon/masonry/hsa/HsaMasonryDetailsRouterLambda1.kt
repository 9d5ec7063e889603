/*
 * Defines a private composable lambda that draws the close icon for the HSA details screen.
 */
package life.league.sharedcommon.masonry.hsa

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import icons.closeIcon
import colors.actionPrimaryColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R

/**
 * Uses the theme's close icon tinted with the primary action color, and gives screen readers a
 * localized label.
 */
private val hsaDetailsCloseIcon: @Composable () -> Unit = {
    GenesisIcon(
        iconProvider = GenesisTheme.closeIcon(),
        contentDescription = stringResource(R.string.highmark_hsa_success_close_content_description),
        tint = GenesisTheme.actionPrimaryColor,
    )
}
