/*
 * Previews a single GenesisIcon that shows the theme's close icon, with the claims close-modal
 * string as its content description.
 */
package life.league.claims.presentation.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import icons.closeIcon
import life.league.claims.R
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme

/**
 * Uses ComponentPreview instead of GenesisPreview, and no GenesisPreviewContainer wraps the icon.
 */
@ComponentPreview
@Composable
fun SortingBottomSheetPreview1() {
    GenesisIcon(
        icon = GenesisTheme.closeIcon(),
        contentDescription = stringResource(R.string.claims_close_modal)
    )
}
