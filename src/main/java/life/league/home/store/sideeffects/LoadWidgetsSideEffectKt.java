/*
 * Holds two private constants: a log tag string and a -1 index meaning no valid position.
 */
package life.league.home.store.sideeffects;

import org.jetbrains.annotations.NotNull;

public final class LoadWidgetsSideEffectKt {
    @NotNull
    private static final String TAG = "LoadWidgetsSideEffect";
    private static final int INVALID_INDEX = -1;
}
