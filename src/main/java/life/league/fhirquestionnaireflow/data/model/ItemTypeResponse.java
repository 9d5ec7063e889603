/*
 * Item types a questionnaire response can carry, from groups and display text to typed answers
 * such as dates, choices and attachments; getEntries returns the constants, built once in
 * declaration order.
 */
package life.league.fhirquestionnaireflow.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ItemTypeResponse {
    GROUP,
    DISPLAY,
    QUESTION,
    BOOLEAN,
    DECIMAL,
    INTEGER,
    DATE,
    DATE_TIME,
    TIME,
    STRING,
    TEXT,
    URL,
    OPEN_CHOICE,
    CHOICE,
    REFERENCE,
    QUANTITY,
    ATTACHMENT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ItemTypeResponse> getEntries() {
        return $ENTRIES;
    }
}
