/*
 * Holds one shared instance with three dashboard boolean feature flags. Each flag is built once in
 * the static initializer from a key, a display name, a description and a final false argument.
 * Callers read the flags through the getters on INSTANCE. The private constructor means no other
 * instance can be created outside the class.
 */
package life.league.dashboard.featureflags;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DashboardFeatureFlags implements FeatureFlags {
    @NotNull
    public static final DashboardFeatureFlags INSTANCE = new DashboardFeatureFlags();
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag dynamicDashboardFeatureFlag;
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag selfReportedFeatureFlag;
    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag metricDetailsMasonry2FeatureFlag;

    /**
     * Compose stability marker copied from BooleanFeatureFlag's own value, so this object's
     * inferred stability follows that of the flag type it holds.
     */
    public static final int $stable = FeatureFlag.BooleanFeatureFlag.$stable;

    private DashboardFeatureFlags() {
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getDynamicDashboardFeatureFlag() {
        return dynamicDashboardFeatureFlag;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getMetricDetailsMasonry2FeatureFlag() {
        return metricDetailsMasonry2FeatureFlag;
    }

    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getSelfReportedFeatureFlag() {
        return selfReportedFeatureFlag;
    }

    static {
        // The key, name and info strings are passed in that order to the BooleanFeatureFlag
        // constructor. Swapping locals between flags would silently mislabel them, because all
        // three are plain strings.
        final String key = "rel_abtm_enableDynamicDashboard";
        final String name = "Dynamic Dashboard";
        final String info = "Enables/Disables the Dynamic Dashboard feature";
        dynamicDashboardFeatureFlag = new FeatureFlag.BooleanFeatureFlag(key, name, info, false);
        final String key1 = "rel_abtm_enableSelfReportedData";
        final String name1 = "Dynamic Dashboard Self Reported";
        final String info1 = "Enables/Disables the Self reported data feature in Dynamic Dashboard";
        selfReportedFeatureFlag = new FeatureFlag.BooleanFeatureFlag(key1, name1, info1, false);
        // This key follows a different naming pattern from the two above, so copy each key exactly
        // wherever the same flag is referred to by string.
        final String key2 = "release_about_me_masonry_2_for_metric_details";
        final String name2 = "Metric Details Masonry 2";
        final String info2 = "Enables/Disables the loading of Metric Details screen using Masonry 2";
        metricDetailsMasonry2FeatureFlag = new FeatureFlag.BooleanFeatureFlag(key2, name2, info2, false);
    }
}
