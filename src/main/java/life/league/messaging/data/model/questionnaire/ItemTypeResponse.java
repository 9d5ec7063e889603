/*
 * Response-side enum listing the questionnaire item kinds a payload can declare, ranging from
 * structural GROUP and DISPLAY items through typed answers to ATTACHMENT.
 */
package life.league.messaging.data.model.questionnaire;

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

    @NotNull
    public static EnumEntries<ItemTypeResponse> getEntries() {
        return $ENTRIES;
    }

    /**
     * Created once from values(), so getEntries lists the constants in declaration order, starting
     * with GROUP and ending with ATTACHMENT.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
