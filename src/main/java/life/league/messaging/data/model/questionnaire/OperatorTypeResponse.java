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
     * Only EQUAL has its JSON name overridden. Every other constant must appear in the payload
     * exactly as its identifier.
     */
    @Json(
            name = "="
    )
    EQUAL,

    NOT_EQUAL,

    GREATER_THAN,

    LESS_THAN,

    GREATER_OR_EQUAL,

    LESS_OR_EQUAL,
    NULL;

    @NotNull
    public static EnumEntries<OperatorTypeResponse> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
