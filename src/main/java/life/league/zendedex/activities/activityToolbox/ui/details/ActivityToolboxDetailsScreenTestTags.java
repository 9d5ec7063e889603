/*
 * Holds two fixed string tags for the activity toolbox details screen, one for the loading
 * indicator and one for the main content; they can be read as constants or through the single
 * INSTANCE.
 */
package life.league.zendedex.activities.activityToolbox.ui.details;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ActivityToolboxDetailsScreenTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String AT_DETAILS_SCREEN_LOADING_INDICATOR = "activity toolbox details screen - loading indicator";
    @NotNull
    public static final String AT_DETAILS_SCREEN_MAIN = "activity toolbox details screen - main";
    @NotNull
    public static final ActivityToolboxDetailsScreenTestTags INSTANCE = new ActivityToolboxDetailsScreenTestTags();
    
    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private ActivityToolboxDetailsScreenTestTags() {
        super();
    }
}
