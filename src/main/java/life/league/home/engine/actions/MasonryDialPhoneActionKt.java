/*
 * Holds the action type name dialPhone as a shared public constant.
 */
package life.league.home.engine.actions;

import org.jetbrains.annotations.NotNull;

/**
 * Dial Phone action
 */
public final class MasonryDialPhoneActionKt {
    @NotNull
    public static final String ACTION_TYPE_DIAL_PHONE = "dialPhone";
}
