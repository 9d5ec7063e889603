/*
 * Holds the single tag string for the link out component's card as a static constant. The private
 * constructor leaves INSTANCE as the only object of this class.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ActivityToolboxLinkOutComponentTags {
    public static final int $stable = 0;
    @NotNull
    public static final ActivityToolboxLinkOutComponentTags INSTANCE = new ActivityToolboxLinkOutComponentTags();
    @NotNull
    public static final String LINK_OUT_CARD = "activity toolbox link out component card";

    private ActivityToolboxLinkOutComponentTags() {
    }
}
