/*
 * Defines two selection modes, single and multi, in declaration order. The entries list is built
 * once from values() when the class loads, and getEntries returns that same list.
 */
package life.league.health.profile.assessment.ui.views;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StackSelection {
    MODE_SINGLE_SELECT,
    MODE_MULTI_SELECT;

    @NotNull
    private static final EnumEntries<StackSelection> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<StackSelection> getEntries() {
        return $ENTRIES;
    }
}
