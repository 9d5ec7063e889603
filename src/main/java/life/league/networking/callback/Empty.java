package life.league.networking.callback;

import org.jetbrains.annotations.NotNull;

/**
 * The private constructor leaves INSTANCE as the only Empty, so identity comparison works.
 */
public final class Empty {
    @NotNull
    public static final Empty INSTANCE = new Empty();

    private Empty() {}
}
