package life.league.genesis.core.theme.compose.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import life.league.genesis.core.theme.R as AppResources

/**
 * Status tiny icons set.
 */
@Immutable
data class GDSStatusTinyIcons(
    @DrawableRes val success: Int = AppResources.drawable.ic_wireframe_tiny_status_success,
    @DrawableRes val warning: Int = AppResources.drawable.ic_wireframe_tiny_status_warning,
    @DrawableRes val error: Int = AppResources.drawable.ic_wireframe_tiny_status_error,
    @DrawableRes val light: Int = AppResources.drawable.ic_wireframe_tiny_status_light,
)
