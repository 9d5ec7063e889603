/*
 * Lists the ways a dependent invite can fail, either an email already linked or a generic failure,
 * and exposes them through a Kotlin EnumEntries list.
 */
package life.league.wallet.dependents.dex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DependentInviteError {
    EMAIL_ALREADY_LINKED,
    GENERIC;

    /**
     * Built once from values() when the class loads, so every getEntries call returns the same
     * list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DependentInviteError> getEntries() {
        return $ENTRIES;
    }
}
