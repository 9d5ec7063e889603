package life.league.fhirquestionnaireflow.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@JsonClass(generateAdapter = false)
public enum OperatorTypeResponse {
    EXISTS,
    /**
     * Only EQUAL carries a JSON name, so it is read and written as "="; the others use their own
     * names.
     */
    @Json(name = "=")
    EQUAL,
    NOT_EQUAL,
    GREATER_THAN,
    LESS_THAN,
    GREATER_OR_EQUAL,
    LESS_OR_EQUAL,
    NULL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OperatorTypeResponse> getEntries() {
        return $ENTRIES;
    }
}
