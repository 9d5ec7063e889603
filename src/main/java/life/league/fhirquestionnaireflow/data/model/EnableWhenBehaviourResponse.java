/*
 * Two ways to combine enable-when conditions, ANY and ALL; getEntries returns the constants as a
 * list built once from values().
 */
package life.league.fhirquestionnaireflow.data.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EnableWhenBehaviourResponse {
    ANY,
    ALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EnableWhenBehaviourResponse> getEntries() {
        return $ENTRIES;
    }
}
