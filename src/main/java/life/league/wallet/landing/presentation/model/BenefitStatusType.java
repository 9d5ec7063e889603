/*
 * Lists the active, past and pending benefit states; getEntries returns a list of all three, built
 * once from values() in declaration order.
 */
package life.league.wallet.landing.presentation.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BenefitStatusType {
    ACTIVE,
    PAST,
    PENDING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BenefitStatusType> getEntries() {
        return $ENTRIES;
    }
}
