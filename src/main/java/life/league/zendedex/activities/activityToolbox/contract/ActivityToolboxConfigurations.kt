package life.league.zendedex.activities.activityToolbox.contract

import life.league.zendedex.activities.activityToolbox.contract.model.ActivityToolboxDrawables
import life.league.zendedex.activities.activityToolbox.contract.model.ActivityToolboxRaws
import life.league.zendedex.activities.activityToolbox.contract.model.ActivityToolboxSettings

/**
 * Configuration contract for ActivityToolbox.
 */
data class ActivityToolboxConfigurations
    (
    val settings: ActivityToolboxSettings = ActivityToolboxSettings(),
    val drawables: ActivityToolboxDrawables = ActivityToolboxDrawables(),
    val rawResources : ActivityToolboxRaws = ActivityToolboxRaws()
)
