/*
 * Response-side enum for whether ANY or ALL of a questionnaire item's enable-when conditions must
 * hold.
 */
package life.league.messaging.data.model.questionnaire;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EnableWhenBehaviourResponse {
    ANY,
    ALL;

    @NotNull
    public static EnumEntries<EnableWhenBehaviourResponse> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values(), so the entries keep declaration order: ANY first, then ALL.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
