/*
 * Declares the activity toolbox feature flags on one shared object. One is a boolean flag that
 * turns on mock data, and the other is a string flag naming the activity types to be fetched as
 * toolbox activities. Each flag pairs a key with a title, a description and a default value, and
 * the getters return the same static flag objects every time.
 */
package life.league.zendedex.activities.activityToolbox.featureflags;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;
import life.league.zendedex.activities.legacy.models.ZendeDexItem;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ActivityToolboxFeatureFlags implements FeatureFlags {
    @NotNull
    public static final ActivityToolboxFeatureFlags INSTANCE = new ActivityToolboxFeatureFlags();
    /**
     * This flag defaults to false, so mock data stays off unless the flag is set.
     */
    @NotNull
    private static final FeatureFlag<Boolean> activityToolboxMockData = new FeatureFlag.BooleanFeatureFlag(
            "rel_mht_activityToolboxMockData",
            "Activity Toolbox - Mock data",
            "Enable using mock data in the activity toolbox",
            false
    );
    /**
     * This flag defaults to the text of the TOOLBOX_ACTIVITY type, so by default it names just
     * that one type.
     */
    @NotNull
    private static final FeatureFlag<String> activityTypesToFetchAsToolbox = new FeatureFlag.StringFeatureFlag(
            "rel_mht_activityTypesToFetchAsToolbox",
            "Activity types to fetch as toolbox",
            "The type of activities to be considered as toolbox activity",
            ZendeDexItem.ActivityType.TOOLBOX_ACTIVITY.getText()
    );
    /**
     * $stable copies the value from FeatureFlag instead of using a fixed 0.
     */
    public static final int $stable = FeatureFlag.$stable;

    private ActivityToolboxFeatureFlags() {}

    @NotNull
    public final FeatureFlag<Boolean> getActivityToolboxMockData() {
        return activityToolboxMockData;
    }

    @NotNull
    public final FeatureFlag<String> getActivityTypesToFetchAsToolbox() {
        return activityTypesToFetchAsToolbox;
    }
}
