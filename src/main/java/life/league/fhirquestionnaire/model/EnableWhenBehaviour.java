/*
 * Two constants, ANY and ALL, with getEntries returning the same declaration-ordered list on each
 * call.
 */
package life.league.fhirquestionnaire.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EnableWhenBehaviour {
    ANY,
    ALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EnableWhenBehaviour> getEntries() {
        return $ENTRIES;
    }
}
