/*
 * Holds the landing area's single string feature flag inside a process-wide singleton. One getter
 * exposes it, so every caller receives the same flag object.
 */
package life.league.zendedex.landing.domain;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LandingHubFeatureFlags implements FeatureFlags {

    @NotNull
    public static final LandingHubFeatureFlags INSTANCE = new LandingHubFeatureFlags();

    /**
     * Built once when the class loads from four fixed strings, and getLandingMasonryRootIdConfig
     * returns this same object on every call.
     */
    @NotNull
    private static final FeatureFlag<String> landingMasonryRootIdConfig = new FeatureFlag.StringFeatureFlag(
            "config_journey_landing_node_id",
            "Landing functionality Masonry root node ID",
            "Landing functionality Masonry root node ID",
            "core$journey$landing$root"
    );

    /**
     * Kept private so that INSTANCE is the only way to reach the flag.
     */
    private LandingHubFeatureFlags() {
    }

    @NotNull
    public final FeatureFlag<String> getLandingMasonryRootIdConfig() {
        return landingMasonryRootIdConfig;
    }

    public static final int $stable = FeatureFlag.$stable;
}
