/*
 * Holds two fixed tag strings for the full page highlight component, one for its top level and one
 * for its animation. Any code that looks these tags up by text must use the very same string.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ActivityToolboxFullPageHighlightComponentTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final ActivityToolboxFullPageHighlightComponentTestTags INSTANCE = new ActivityToolboxFullPageHighlightComponentTestTags();
    @NotNull
    public static final String FPH_COMPONENT_TOP_LEVEL = "activity toolbox full page highlight component - top level";
    @NotNull
    public static final String FPH_ANIMATION = "activity toolbox full page highlight component animation";

    private ActivityToolboxFullPageHighlightComponentTestTags() {
    }
}
