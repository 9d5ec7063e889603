package life.league.genesis.core.theme.compose.icons

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import life.league.genesis.core.theme.R as AppResources

/**
 * Status icons set.
 */
@Immutable
data class GDSStatusIcons(
    @DrawableRes val alertFill: Int = AppResources.drawable.ic_wireframe_alert_fill,
    @DrawableRes val alert: Int = AppResources.drawable.ic_wireframe_alert,
    @DrawableRes val informationCircleFill: Int = AppResources.drawable.ic_wireframe_information_circle_fill,
    @DrawableRes val informationCircle: Int = AppResources.drawable.ic_wireframe_information_circle,
    @DrawableRes val informationCircle2Fill: Int = AppResources.drawable.ic_wireframe_information_circle_2_filled,
    @Deprecated(
        message = "Use `informationCircle2` instead. This will be removed in a future release.",
        replaceWith = ReplaceWith("informationCircle2")
    )
    @DrawableRes val information2Circle: Int = AppResources.drawable.ic_wireframe_information_circle_2,
    @DrawableRes val errorStatus: Int = AppResources.drawable.ic_wireframe_error_status,
    @DrawableRes val errorStatusFilled: Int = AppResources.drawable.ic_wireframe_error_status_filled,
    @DrawableRes val successStatus: Int = AppResources.drawable.ic_wireframe_success_status,
    @DrawableRes val successStatusFilled: Int = AppResources.drawable.ic_wireframe_success_status_filled,
    @DrawableRes val informationCircle2: Int = information2Circle,
)
