/*
 * Holds the action type name dismiss, lower case, unlike the legacy DISMISS.
 */
package life.league.home.engine.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Dismiss action
 */
public final class MasonryDismissActionKt {
    @NotNull
    public static final String ACTION_TYPE_DISMISS = "dismiss";
}
