/*
 * Exposes one string feature flag through the shared INSTANCE. The flag is built once at class
 * load from four strings, and the getter returns that same flag object on every call.
 */
package life.league.zendedex.carelibrary.domain;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CareLibraryFeatureFlags implements FeatureFlags {

    @NotNull
    public static final CareLibraryFeatureFlags INSTANCE = new CareLibraryFeatureFlags();

    @NotNull
    private static final FeatureFlag<String> careLibraryHomeMasonryRootIdConfig = new FeatureFlag.StringFeatureFlag("config_journey_explore_node_id", "Care Library home Masonry root node ID", "Care Library home Masonry root node id", "careLibrary$root");
    /**
     * Copies FeatureFlag.$stable, so this class reports the same stability value as FeatureFlag.
     */
    public static final int $stable = FeatureFlag.$stable;

    /**
     * Private, so INSTANCE is the only instance and every caller shares one flag object.
     */
    private CareLibraryFeatureFlags() {
    }

    @NotNull
    public final FeatureFlag<String> getCareLibraryHomeMasonryRootIdConfig() {
        return careLibraryHomeMasonryRootIdConfig;
    }
}
