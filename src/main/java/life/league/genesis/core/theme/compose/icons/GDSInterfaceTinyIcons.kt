package life.league.genesis.core.theme.compose.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import life.league.genesis.core.theme.R as AppResources

/**
 * Interface icons tiny set.
 */
@Immutable
data class GDSInterfaceTinyIcons(
    @DrawableRes val validationCheck: Int = AppResources.drawable.ic_wireframe_tiny_validation_check,
    @DrawableRes val alert: Int = AppResources.drawable.ic_wireframe_tiny_alert,
    @DrawableRes val helper: Int = AppResources.drawable.ic_wireframe_tiny_helper,
    @DrawableRes val helperFilled: Int = AppResources.drawable.ic_wireframe_tiny_helper_filled,
    @DrawableRes val backButton: Int = AppResources.drawable.ic_wireframe_tiny_back_button,
    @DrawableRes val externalLink: Int = AppResources.drawable.ic_wireframe_tiny_external_link,
    @DrawableRes val newWindowInternal: Int = AppResources.drawable.ic_wireframe_tiny_new_window_internal,
    @DrawableRes val clear: Int = AppResources.drawable.ic_wireframe_tiny_clear,
    @DrawableRes val close: Int = AppResources.drawable.ic_wireframe_tiny_close,
    @DrawableRes val disclosureIndicator: Int = AppResources.drawable.ic_wireframe_tiny_disclosure_indicator,
    @DrawableRes val circleStar: Int = AppResources.drawable.ic_wireframe_tiny_circle_star,
    @DrawableRes val star: Int = AppResources.drawable.ic_wireframe_tiny_star,
)
