/*
 * Lists the kinds of error-screen button action, phone, deeplink and retry, and exposes them
 * through an EnumEntries list built once from values().
 */
package life.league.wallet.error.presentation.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonActionType {
    PHONE,
    DEEPLINK,
    RETRY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonActionType> getEntries() {
        return $ENTRIES;
    }
}
