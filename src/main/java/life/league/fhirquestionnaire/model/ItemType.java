/*
 * Lists questionnaire item types, each carrying the code string that
 * getCode$fhir_questionnaire_release returns; unlike the device enums it has no @Json annotations.
 */
package life.league.fhirquestionnaire.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ItemType {
    GROUP("group"),
    DISPLAY("display"),
    QUESTION("question"),
    BOOLEAN("boolean"),
    DECIMAL("decimal"),
    INTEGER("integer"),
    DATE("date"),
    DATE_TIME("dateTime"),
    TIME("time"),
    TEXT("text"),
    URL("url"),
    STRING("string"),
    OPEN_CHOICE("open-choice"),
    CHOICE("choice"),
    ATTACHMENT("attachment"),
    REFERENCE("reference"),
    QUANTITY("quantity");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Not always the lowercase constant name: DATE_TIME holds "dateTime" and OPEN_CHOICE holds
     * "open-choice", so a lookup by code has to compare against this field rather than name().
     */
    @NotNull
    private final String code;

    @NotNull
    public static EnumEntries<ItemType> getEntries() {
        return $ENTRIES;
    }

    ItemType(String code) {
        this.code = code;
    }

    @NotNull
    public final String getCode$fhir_questionnaire_release() {
        return this.code;
    }
}
