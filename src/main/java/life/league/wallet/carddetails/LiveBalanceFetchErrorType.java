/*
 * Lists three kinds of live-balance fetch failure. They are exposed as a Kotlin EnumEntries list,
 * which is built once from values() when the class loads and is then shared by every caller.
 */
package life.league.wallet.carddetails;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LiveBalanceFetchErrorType {
    MISSING_MEMBER_ID_LIVE_BALANCES_ERROR,
    INVALID_MEMBER_ID_LIVE_BALANCES_ERROR,
    GENERIC_LIVE_BALANCES_ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LiveBalanceFetchErrorType> getEntries() {
        return $ENTRIES;
    }
}
