/*
 * Eight paragraph text styles in four sizes from BASE down to LEGAL, each followed by its _SUBTLE
 * variant, so ordinals pair as 0/1 through 6/7.
 */
package life.league.genesis.core.component.typography.paragraph.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum GenesisParagraphTextStyle {
    BASE,
    BASE_SUBTLE,
    SMALL,
    SMALL_SUBTLE,
    X_SMALL,
    X_SMALL_SUBTLE,
    LEGAL,
    LEGAL_SUBTLE;

    /**
     * Built once from values(), so getEntries returns one shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<GenesisParagraphTextStyle> getEntries() {
        return $ENTRIES;
    }
}
