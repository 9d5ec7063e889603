/*
 * Eight operator constants, EXISTS through NULL, holding no extra data; getEntries returns the
 * same list in declaration order each time.
 */
package life.league.fhirquestionnaire.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OperatorType {
    EXISTS,
    EQUAL,
    NOT_EQUAL,
    GREATER_THAN,
    LESS_THAN,
    GREATER_OR_EQUAL,
    LESS_OR_EQUAL,
    NULL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OperatorType> getEntries() {
        return $ENTRIES;
    }
}
