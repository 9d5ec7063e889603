/*
 * Maps each DataTypeSource to a string resource for its name and to an icon resource. The name
 * lookup is a plain table. The icon lookup reuses device icons for sources that have a same-named
 * DeviceType and uses dashboard drawables for the rest. It substitutes an empty-state drawable
 * when a branch yields null.
 */
package life.league.dashboard.presentation.insights.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.datasources.mapper.getDeviceIcon
import life.league.devicescontract.model.DeviceType

object DataTypeSourceUtil {
    @StringRes
    internal fun getDeviceDataSourceDisplayName(dataTypeSource: DataTypeSource): Int {
        // The when has no else branch, so adding a DataTypeSource constant stops compilation until
        // it gets a label here.
        return when (dataTypeSource) {
            DataTypeSource.GOOGLE_FIT -> R.string.dashboard_google_fit
            DataTypeSource.HEALTH_CONNECT -> R.string.dashboard_health_connect
            DataTypeSource.FITBIT -> R.string.dashboard_fitbit
            DataTypeSource.GARMIN -> R.string.dashboard_garmin
            DataTypeSource.STRAVA -> R.string.dashboard_strava
            DataTypeSource.MiSFIT -> R.string.dashboard_strava // Reuses the Strava label
            DataTypeSource.OMRON -> R.string.dashboard_omron
            DataTypeSource.POLAR -> R.string.dashboard_polar
            DataTypeSource.WITHINGS -> R.string.dashboard_withings
            DataTypeSource.IHEALTH -> R.string.dashboard_ihealth
            DataTypeSource.LOSE_IT -> R.string.dashboard_lose_it
            DataTypeSource.UNDERARMOUR -> R.string.dashboard_under_armour
            DataTypeSource.IGLUCOSE -> R.string.dashboard_iglucose
            DataTypeSource.BIOTEL_CARE -> R.string.dashboard_biotel_care
            DataTypeSource.APPLE_HEALTH -> R.string.dashboard_apple_health
            DataTypeSource.HEALTH_PLAN -> R.string.dashboard_health_plan
            DataTypeSource.EMPTY -> R.string.dashboard_no_source
            DataTypeSource.UNAVAILABLE -> R.string.dashboard_unavailable
        }
    }

    /**
     * When no drawables argument is passed, the default is read from Dashboard.component at each
     * call. Any branch that yields null falls back to drawables.insightsEmptyState through the
     * trailing elvis.
     */
    @DrawableRes
    internal fun getDeviceDataSourceIcon(
        dataTypeSource: DataTypeSource,
        drawables: DashboardDrawables = Dashboard.component.drawables,
    ) = when (dataTypeSource) {
        // These fourteen sources take their icon from the DeviceType constant of the same name, so
        // changing that device icon changes it here too.
        DataTypeSource.GOOGLE_FIT -> DeviceType.GOOGLE_FIT.getDeviceIcon()
        DataTypeSource.HEALTH_CONNECT -> DeviceType.HEALTH_CONNECT.getDeviceIcon()
        DataTypeSource.FITBIT -> DeviceType.FITBIT.getDeviceIcon()
        DataTypeSource.GARMIN -> DeviceType.GARMIN.getDeviceIcon()
        DataTypeSource.STRAVA -> DeviceType.STRAVA.getDeviceIcon()
        DataTypeSource.MiSFIT -> DeviceType.MiSFIT.getDeviceIcon()
        DataTypeSource.OMRON -> DeviceType.OMRON.getDeviceIcon()
        DataTypeSource.POLAR -> DeviceType.POLAR.getDeviceIcon()
        DataTypeSource.WITHINGS -> DeviceType.WITHINGS.getDeviceIcon()
        DataTypeSource.IHEALTH -> DeviceType.IHEALTH.getDeviceIcon()
        DataTypeSource.LOSE_IT -> DeviceType.LOSE_IT.getDeviceIcon()
        DataTypeSource.UNDERARMOUR -> DeviceType.UNDERARMOUR.getDeviceIcon()
        DataTypeSource.IGLUCOSE -> DeviceType.IGLUCOSE.getDeviceIcon()
        DataTypeSource.BIOTEL_CARE -> DeviceType.BIOTEL_CARE.getDeviceIcon()
        // Apple Health is not routed through DeviceType and uses a dashboard drawable directly.
        DataTypeSource.APPLE_HEALTH -> R.drawable.ic_dashboard_apple_health
        // The health plan and no-source icons come from the supplied drawables, so they follow
        // whichever DashboardDrawables instance is passed in.
        DataTypeSource.HEALTH_PLAN -> drawables.healthPlan
        DataTypeSource.EMPTY -> drawables.noDataSource
        DataTypeSource.UNAVAILABLE -> R.drawable.ic_dashboard_datapoint_placeholder
    } ?: drawables.insightsEmptyState
}
