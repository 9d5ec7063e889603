package life.league.zendedex.activities.legacy.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

/**
 * The legacy activities' flags (the Kotlin object that healthjourney's ActivityLegacyFeatureFlags.java
 * renders); each defaults to false, so its behaviour stays off unless turned on.
 */
object ActivityLegacyFeatureFlags : FeatureFlags {
    val activityCompletionVerification = FeatureFlag.BooleanFeatureFlag(
        "rel_health_journey_activity_completion_verification",
        "Health Journey Activity Completion Verification",
        "Adds in the checks for verifying activity completion",
        false,
    )

    val showEmptyActivitiesList = FeatureFlag.BooleanFeatureFlag(
        "rel_mht_showEmptyActivitiesList",
        "Health Journey Empty state activities list",
        "Enable displaying the empty state for the activities list.",
        false,
    )
}
