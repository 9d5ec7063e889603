/*
 * Enum of three form modes, each paired with a lowercase string returned by getType. getEntries
 * returns ENTRIES, which is built once from values() when the enum initializes, after all three
 * constants exist.
 */
package life.league.wallet.usecases;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DependentFormType {

        ADD("add"),
        EDIT("edit"),
        VIEW("view");

        private final @NotNull String type;

        public static @NotNull EnumEntries<DependentFormType> getEntries() {
                return ENTRIES;
        }

        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public final @NotNull String getType() {
                return this.type;
        }

        DependentFormType(String str) {
                this.type = str;
        }
}
