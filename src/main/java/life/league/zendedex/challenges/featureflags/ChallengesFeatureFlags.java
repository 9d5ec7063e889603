/*
 * Singleton registry of the challenges boolean feature flags. Each flag is a static
 * BooleanFeatureFlag built once at class load from a key, a display title, a description and a
 * default value, and is read through its getter on INSTANCE. The private constructor leaves
 * INSTANCE as the only instance, so every caller gets the same flag objects.
 */
package life.league.zendedex.challenges.featureflags;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ChallengesFeatureFlags implements FeatureFlags {
    @NotNull
    public static final ChallengesFeatureFlags INSTANCE = new ChallengesFeatureFlags();

    /**
     * The fourth argument is the default value; this flag and the three below all default to
     * false, so their features are off by default.
     */
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag challenges = new FeatureFlag.BooleanFeatureFlag(
        "np_rel_chal_challenges",
        "Challenges",
        "Enable Challenges",
        false
    );

    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag challengesWellnessAndRewards = new FeatureFlag.BooleanFeatureFlag(
        "rel_mht_enableChallengesWellnessAndRewards",
        "Challenges for Wellness And Rewards",
        "Enable Challenges for Wellness And Rewards feature.",
        false
    );

    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag challengesActivitiesTab = new FeatureFlag.BooleanFeatureFlag(
        "rel_mht_enableChallengeActivitiesTab",
        "Challenges Activities Tab",
        "Enable Activities tab in challenges landing screen.",
        false
    );

    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag journeyManager = new FeatureFlag.BooleanFeatureFlag(
        "journey_manager",
        "Journey Manager",
        "Enable UI changes for Contoso users",
        false
    );

    /**
     * Compose stability marker copied from BooleanFeatureFlag's own value, since the state this
     * object holds is those flags.
     */
    public static final int $stable = FeatureFlag.BooleanFeatureFlag.$stable;

    /**
     * Private so INSTANCE stays the single holder of the flags.
     */
    private ChallengesFeatureFlags() {}

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getChallenges() {
        return challenges;
    }

    /**
     * The getters with the $zendedex_release suffix are only reachable by that exact name
     * from Java.
     */
    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getChallengesActivitiesTab() {
        return challengesActivitiesTab;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getChallengesWellnessAndRewards() {
        return challengesWellnessAndRewards;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getJourneyManager() {
        return journeyManager;
    }
}
