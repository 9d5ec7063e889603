/*
 * Lists two card-detail failure kinds, card not found and card fetch error. A Kotlin EnumEntries
 * list of them is built once from values() when the class loads.
 */
package life.league.wallet.carddetails;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WalletCardDetailsErrorType {
    CARD_NOT_FOUND,
    CARD_FETCH_ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<WalletCardDetailsErrorType> getEntries() {
        return $ENTRIES;
    }
}
