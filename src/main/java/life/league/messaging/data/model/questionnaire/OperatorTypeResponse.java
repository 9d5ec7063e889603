package life.league.messaging.data.model.questionnaire;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@JsonClass(
        generateAdapter = false
)
public enum OperatorTypeResponse {
    EXISTS,

    /**
     * The comparisons have their JSON names overridden with FHIR's symbols ("=", "!=", ">", "<",
     * ">=", "<="). Every other constant must appear in the payload exactly as its identifier.
     */
    @Json(
            name = "="
    )
    EQUAL,

    @Json(
            name = "!="
    )
    NOT_EQUAL,

    @Json(
            name = ">"
    )
    GREATER_THAN,

    @Json(
            name = "<"
    )
    LESS_THAN,

    @Json(
            name = ">="
    )
    GREATER_OR_EQUAL,

    @Json(
            name = "<="
    )
    LESS_OR_EQUAL,
    NULL;

    @NotNull
    public static EnumEntries<OperatorTypeResponse> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
