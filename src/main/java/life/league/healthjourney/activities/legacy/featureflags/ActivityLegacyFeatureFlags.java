/*
 * Holds three boolean feature flags for the legacy activities area in one shared singleton. Each
 * flag is built from a key string, a label, a description and false as its last argument. Callers
 * read a flag only through its getter. The fields are static and final, so a getter returns the
 * same flag object on every call.
 */
package life.league.healthjourney.activities.legacy.featureflags;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ActivityLegacyFeatureFlags implements FeatureFlags {
    /**
     * Copies BooleanFeatureFlag's $stable value, so this holder's Compose stability marker follows
     * that of the flag type it contains.
     */
    public static final int $stable = FeatureFlag.BooleanFeatureFlag.$stable;
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag activityCompletionVerification = new FeatureFlag.BooleanFeatureFlag("rel_health_journey_activity_completion_verification",
            "Health Journey Activity Completion Verification", "Adds in the checks for verifying activity completion",
            false);
    /**
     * INSTANCE sits between the flag fields, but static initializers running in order cause no
     * trouble, because the private constructor reads no flags.
     */
    @NotNull
    public static final ActivityLegacyFeatureFlags INSTANCE = new ActivityLegacyFeatureFlags();
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag showEmptyActivitiesList = new FeatureFlag.BooleanFeatureFlag("rel_mht_showEmptyActivitiesList",
            "Health Journey Empty state activities list", "Enable displaying the empty state for the activities list.",
            false);
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag verifiableActivityProgress = new FeatureFlag.BooleanFeatureFlag("rel_mht_verifiableActivityProgress",
            "Verifiable Activity Progress", "Show verifiable activity progress.", false);

    /**
     * Private so INSTANCE stays the only instance.
     */
    private ActivityLegacyFeatureFlags() {
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getShowEmptyActivitiesList() {
        return showEmptyActivitiesList;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getVerifiableActivityProgress() {
        return verifiableActivityProgress;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getActivityCompletionVerification() {
        return activityCompletionVerification;
    }
}
