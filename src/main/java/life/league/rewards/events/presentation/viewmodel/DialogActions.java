/*
 * A fixed set of dialog actions, each carrying a label that getString returns, written in
 * lowercase with spaces: for example, TAKE_ME_BACK gives "take me back".
 */
package life.league.rewards.events.presentation.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DialogActions {

    VIEW_ALL("view all"),

    TAKE_ME_BACK("take me back"),

    NAVIGATE("navigate"), PRIMARY_CTA("primary cta"), SECONDARY_CTA("secondary cta"), CLOSE("close");

    /**
     * Built once from values() when the class loads, so every getEntries call returns the same
     * list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String string;

    DialogActions(String string) {
        this.string = string;
    }

    @NotNull
    public static EnumEntries<DialogActions> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getString() {
        return string;
    }
}
