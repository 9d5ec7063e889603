/*
 * Keeps the tag that UI tests use to find the activities tab masonry widget's loading skeleton,
 * reached through one shared instance.
 */
package life.league.zendedex.experience.presentation.activities.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ActivitiesTabCustomMasonryWidgetTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final ActivitiesTabCustomMasonryWidgetTestTags INSTANCE = new ActivitiesTabCustomMasonryWidgetTestTags();
    @NotNull
    public static final String LOADING_SKELETON_TEST_TAG = "loading_skeleton_test_tag";

    /**
     * Private so that INSTANCE is the only object of this class.
     */
    private ActivitiesTabCustomMasonryWidgetTestTags() {}
}
