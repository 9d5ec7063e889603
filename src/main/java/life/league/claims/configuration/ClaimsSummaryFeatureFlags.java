/*
 * Declares one boolean feature flag for dynamic filtering on the claims summary screen and exposes
 * it through one shared INSTANCE. The flag is built once in the static initializer, and the getter
 * returns that same object on every call.
 */
package life.league.claims.configuration;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

/**
 * Feature flags for the claims summary screen configuration.
 */
@StabilityInferred(parameters=0)
public final class ClaimsSummaryFeatureFlags
implements FeatureFlags {
    @NotNull
    public static final ClaimsSummaryFeatureFlags INSTANCE;
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag useDynamicFilteringUi;
    public static final int $stable;

    static {
        INSTANCE = new ClaimsSummaryFeatureFlags();
        // Built with the key "release_claims_configurable_filters", a readable name, a description
        // and false as its last argument.
        useDynamicFilteringUi = new FeatureFlag.BooleanFeatureFlag("release_claims_configurable_filters", "Claims Dynamic Filtering UI", "Enables the claims summary screen to use /v1/claims + BE filtering", false);
        // Copies the stability value of BooleanFeatureFlag, the type of the one flag this class
        // holds.
        $stable = FeatureFlag.BooleanFeatureFlag.$stable;
    }

    private ClaimsSummaryFeatureFlags() {
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getUseDynamicFilteringUi() {
        return useDynamicFilteringUi;
    }

}
