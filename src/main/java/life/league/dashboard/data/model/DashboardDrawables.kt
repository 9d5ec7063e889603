/*
 * Holds the drawable resource ids the dashboard uses for metric icons, controls and empty states,
 * each defaulting to a bundled asset.
 */
package life.league.dashboard.data.model

import androidx.annotation.DrawableRes
import life.league.dashboard.R
import life.league.genesis.core.theme.R as ThemeR

/**
 * Defaults come from the dashboard module's own resources, except healthPlan and noDataSource,
 * which use the theme module's wireframe icons; callers can swap any icon by passing a different
 * resource id.
 */
data class DashboardDrawables(
    @DrawableRes val activity: Int = R.drawable.ic_dashboard_activity,
    @DrawableRes val bloodGlucose: Int = R.drawable.ic_dashboard_blood_glucose,
    @DrawableRes val distance: Int = R.drawable.ic_dashboard_distance,
    @DrawableRes val heartRate: Int = R.drawable.ic_dashboard_heart_rate,
    @DrawableRes val mindfulMinutes: Int = R.drawable.ic_dashboard_mindful_minutes,
    @DrawableRes val sleep: Int = R.drawable.ic_dashboard_sleep,
    @DrawableRes val weight: Int = R.drawable.ic_dashboard_weight,

    @DrawableRes val body: Int = R.drawable.ic_dashboard_body,
    @DrawableRes val chevronRight: Int = R.drawable.ic_dashboard_chevron_right,
    @DrawableRes val close: Int = R.drawable.ic_dashboard_close_icon,
    @DrawableRes val ellipsis: Int = R.drawable.ic_dashboard_ellipsis,
    @DrawableRes val info: Int = R.drawable.ic_dashboard_info,
    @DrawableRes val insightsEmptyState: Int =
        R.drawable.ic_dashboard_insights_empty_state,
    @DrawableRes val noDataEmptyState: Int =
        R.drawable.ic_dashboard_no_data_empty_state,

    @DrawableRes val healthPlan: Int = ThemeR.drawable.ic_wireframe_check_badge,
    @DrawableRes val noDataSource: Int = ThemeR.drawable.ic_wireframe_alert,
)
