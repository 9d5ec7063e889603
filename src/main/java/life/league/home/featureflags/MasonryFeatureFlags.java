package life.league.home.featureflags;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MasonryFeatureFlags implements FeatureFlags {
    public static final int $stable;
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag enableMockMasonryRepository;
    @NotNull
    private static final FeatureFlag.StringFeatureFlag mockMasonryDataFile;

    /**
     * Created before configType and the static block run, so the constructor must not read the
     * flags; they are still null at that point.
     */
    @NotNull
    public static final MasonryFeatureFlags INSTANCE = new MasonryFeatureFlags();
    /**
     * Its empty default is the same value as EMPTY_CONFIG_TYPE in MasonryFeatureFlagsKt.
     */
    @NotNull
    private static final FeatureFlag.StringFeatureFlag configType = new FeatureFlag.StringFeatureFlag("bus_home_configType", "Home Screen Config Type", "Changes home screen configuration via backend.", "");

    private MasonryFeatureFlags() {
    }

    static {
        // Defaults to false; its description ties it to the mock_masonry_data_file flag below.
        enableMockMasonryRepository = new FeatureFlag.BooleanFeatureFlag("mock_masonry_repository", "Masonry 2.0 | Use Mock Repository", "For Masonry 2.0 screens, display mocked data from the 'mock_masonry_data_file' feature flag.", false);
        mockMasonryDataFile = new FeatureFlag.StringFeatureFlag("mock_masonry_data_file", "Masonry 2.0 | Mock Data File", "When using Masonry 2.0 mock data, this specifies the .json file to use.", "demo.json");
        int stringFlagStability = FeatureFlag.StringFeatureFlag.$stable;
        // ORs together the stability of the flag types held; the repeated string term changes
        // nothing.
        $stable = stringFlagStability | (FeatureFlag.BooleanFeatureFlag.$stable | stringFlagStability);
    }

    @NotNull
    public final FeatureFlag.StringFeatureFlag getConfigType() {
        return configType;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getEnableMockMasonryRepository() {
        return enableMockMasonryRepository;
    }

    @NotNull
    public final FeatureFlag.StringFeatureFlag getMockMasonryDataFile() {
        return mockMasonryDataFile;
    }
}
