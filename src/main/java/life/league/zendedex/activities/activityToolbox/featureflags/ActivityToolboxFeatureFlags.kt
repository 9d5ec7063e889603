package life.league.zendedex.activities.activityToolbox.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags
import life.league.zendedex.activities.legacy.models.ZendeDexItem

// The Kotlin form of ActivityToolboxFeatureFlags.java: its Kotlin callers read it as an object.
object ActivityToolboxFeatureFlags : FeatureFlags {
    /**
     * Off by default. When enabled, the toolbox uses mock data instead of real responses.
     */
    val activityToolboxMockData = FeatureFlag.BooleanFeatureFlag(
        "rel_mht_activityToolboxMockData",
        "Activity Toolbox - Mock data",
        "Enable using mock data in the activity toolbox",
        false,
    )

    /**
     * Lists which activity types are fetched as toolbox activities; by default only the toolbox
     * activity type qualifies.
     */
    val activityTypesToFetchAsToolbox = FeatureFlag.StringFeatureFlag(
        "rel_mht_activityTypesToFetchAsToolbox",
        "Activity types to fetch as toolbox",
        "The type of activities to be considered as toolbox activity",
        ZendeDexItem.ActivityType.TOOLBOX_ACTIVITY.text,
    )
}
