package life.league.dashboard.presentation.settings.model

import life.league.core.util.Log
import life.league.dashboard.Dashboard
import life.league.dashboard.data.model.DashboardDrawables

private const val TAG = "DataTypeGroup"

// Falls back to default drawables when the dashboard component has not been set up.
internal fun getDrawables(): DashboardDrawables {
    // Only IllegalStateException is caught; any other failure still propagates.
    return try {
        Dashboard.component.drawables
    } catch (e: IllegalStateException) {
        Log.w(TAG, "Dashboard component and drawables not set", e)
        DashboardDrawables()
    }
}
