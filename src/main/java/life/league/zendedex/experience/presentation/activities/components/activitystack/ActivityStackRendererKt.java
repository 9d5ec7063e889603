/*
 * Shares the activity stack's opt-in campaign value as one string constant.
 */
package life.league.zendedex.experience.presentation.activities.components.activitystack;

import org.jetbrains.annotations.NotNull;

public final class ActivityStackRendererKt {
    @NotNull
    public static final String OPT_IN_CAMPAIGN = "opt-in";
}
