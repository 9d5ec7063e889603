package life.league.genesis.core.component.status.banner.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/** The type of the leading icon of a banner. */
public enum GenesisLeadingIconType {

    /** Represents an icon loaded from a URL. */
    URL,

    /** Represents an emoji as an icon. */
    EMOJI,

    /** Represents the default icon. */
    DEFAULT;

    /**
     * Built once from values(), so getEntries always returns the same list, in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisLeadingIconType> getEntries() {
        return $ENTRIES;
    }
}
