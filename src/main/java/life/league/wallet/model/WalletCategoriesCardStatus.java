/*
 * Lists the three status groups that wallet categories are split into, past, pending and active;
 * getEntries returns them in that declaration order.
 */
package life.league.wallet.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WalletCategoriesCardStatus {
    WALLET_CATEGORIES_PAST_CATEGORIES,
    WALLET_CATEGORIES_PENDING_CATEGORIES,
    WALLET_ACTIVE_CATEGORIES;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<WalletCategoriesCardStatus> getEntries() {
        return $ENTRIES;
    }
}
