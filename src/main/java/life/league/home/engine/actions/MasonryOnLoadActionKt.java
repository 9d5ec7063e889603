/*
 * Holds the action type name onLoad as a shared public constant.
 */
package life.league.home.engine.actions;

import org.jetbrains.annotations.NotNull;

/**
 * OnLoad action
 */
public final class MasonryOnLoadActionKt {
    @NotNull
    public static final String ACTION_TYPE_ON_LOAD = "onLoad";
}
