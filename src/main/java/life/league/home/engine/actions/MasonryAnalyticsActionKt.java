/*
 * Holds the action type name ANALYTICS as a shared constant. Its value is all upper case.
 */
package life.league.home.engine.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics action
 */
public final class MasonryAnalyticsActionKt {
    @NotNull
    public static final String ACTION_TYPE_ANALYTICS = "ANALYTICS";
}
