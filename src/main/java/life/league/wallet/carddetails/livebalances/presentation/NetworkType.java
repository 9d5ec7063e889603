/*
 * Two network categories; getEntries returns a list of the constants, built once from values()
 * when the enum is first initialised.
 */
package life.league.wallet.carddetails.livebalances.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NetworkType {
    IN_NETWORK,
    OUT_OF_NETWORK;
    
    @NotNull
    private static final EnumEntries<NetworkType> entries = EnumEntriesKt.enumEntries(values());
    
    @NotNull
    public static EnumEntries<NetworkType> getEntries() {
        return NetworkType.entries;
    }
}
