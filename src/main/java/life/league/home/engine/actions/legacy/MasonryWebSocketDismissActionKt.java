/*
 * Holds the legacy WebSocket action type DISMISS. It differs from dismiss only by case, so a
 * case-insensitive comparison cannot tell the two apart.
 */
package life.league.home.engine.actions.legacy;

import org.jetbrains.annotations.NotNull;

/**
 * WebSocket dismiss action
 */
public final class MasonryWebSocketDismissActionKt {
    @NotNull
    public static final String ACTION_TYPE_WS_DISMISS = "DISMISS";
}
