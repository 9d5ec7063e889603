/*
 * Test tag strings for the dependent info list and its key-value rows; each constant carries its
 * tag text, and getEntries returns the constants in declaration order.
 */
package life.league.wallet.dependents.dependentdetails;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

enum DependentInfoTestTags {
    INFO_LIST("InfoList"),
    KEY_VALUE_ROW_ITEM("KeyValueRowItem");

    private static final EnumEntries<DependentInfoTestTags> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String tag;

    DependentInfoTestTags(String tag) {
        this.tag = tag;
    }

    @NotNull
    public static EnumEntries<DependentInfoTestTags> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getTag() {
        return tag;
    }
}
