/*
 * Names the two edit operations, ADD and REMOVE, and gives each a lowercase text form that is
 * fixed when the constant is built.
 */
package life.league.zendedex.challenges.challenge.usecase.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OperationType {
    ADD("add"),
    REMOVE("remove");

    /**
     * Built once, so getEntries returns a single shared list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String text;

    private OperationType(String text) {
        this.text = text;
    }

    @NotNull
    public static EnumEntries<OperationType> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }
}
