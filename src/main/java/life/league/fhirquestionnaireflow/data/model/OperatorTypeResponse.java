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
     * The comparisons carry FHIR's symbols as JSON names, so EQUAL is read and written as "=",
     * NOT_EQUAL as "!=" and so on; the others use their own names.
     */
    @Json(name = "=")
    EQUAL,
    @Json(name = "!=")
    NOT_EQUAL,
    @Json(name = ">")
    GREATER_THAN,
    @Json(name = "<")
    LESS_THAN,
    @Json(name = ">=")
    GREATER_OR_EQUAL,
    @Json(name = "<=")
    LESS_OR_EQUAL,
    NULL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OperatorTypeResponse> getEntries() {
        return $ENTRIES;
    }
}
