/*
 * Holds the action type name sendAnalytics, a string distinct from the upper-case ANALYTICS type.
 */
package life.league.home.engine.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Send Masonry analytics action
 */
public final class MasonrySendAnalyticsActionKt {
    @NotNull
    public static final String ACTION_TYPE_SEND_ANALYTICS = "sendAnalytics";
}
