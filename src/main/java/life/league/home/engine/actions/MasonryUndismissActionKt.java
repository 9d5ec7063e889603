/*
 * Holds the action type name undismiss, the counterpart string to dismiss.
 */
package life.league.home.engine.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Un-dismiss action
 */
public final class MasonryUndismissActionKt {
    @NotNull
    public static final String ACTION_TYPE_UNDISMISS = "undismiss";
}
