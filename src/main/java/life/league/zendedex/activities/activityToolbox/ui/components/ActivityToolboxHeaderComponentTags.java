/*
 * Holds the two tag strings for the header component's progress indicator and its text. INSTANCE
 * is the only object, because the constructor is private, and the strings are static.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ActivityToolboxHeaderComponentTags {
    public static final int $stable = 0;
    @NotNull
    public static final ActivityToolboxHeaderComponentTags INSTANCE = new ActivityToolboxHeaderComponentTags();
    @NotNull
    public static final String HEADER_PROGRESS_INDICATOR = "activity toolbox header component progress indicator";
    @NotNull
    public static final String HEADER_PROGRESS_INDICATOR_TEXT = "activity toolbox header component progress indicator text";

    private ActivityToolboxHeaderComponentTags() {
    }
}
