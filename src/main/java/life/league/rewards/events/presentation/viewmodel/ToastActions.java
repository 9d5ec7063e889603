/*
 * A fixed set of toast outcomes, each with a label from getString. AUTO_DISMISSED's label uses an
 * underscore ("auto_dismissed"), while SEE_MORE's uses a space.
 */
package life.league.rewards.events.presentation.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ToastActions {
    SEE_MORE("see more"),
    AUTO_DISMISSED("auto_dismissed"), DISMISSED("dismissed");

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String string;

    ToastActions(String string) {
        this.string = string;
    }

    @NotNull
    public static EnumEntries<ToastActions> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getString() {
        return string;
    }
}
