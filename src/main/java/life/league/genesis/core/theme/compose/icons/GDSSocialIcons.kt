package life.league.genesis.core.theme.compose.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import life.league.genesis.core.theme.R as AppResources

/**
 * Social icons set.
 */
@Immutable
data class GDSSocialIcons(
    @DrawableRes val linkedin: Int = AppResources.drawable.ic_wireframe_linkedin,
    @DrawableRes val twitter: Int = AppResources.drawable.ic_wireframe_twitter,
    @DrawableRes val instagram: Int = AppResources.drawable.ic_wireframe_instagram,
    @DrawableRes val facebook: Int = AppResources.drawable.ic_wireframe_facebook,
)
