/*
 * Enum choosing how a thread is drawn, either BUBBLE or BOXED.
 */
package life.league.messaging.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ThreadUIStyle {
    BUBBLE,
    BOXED;

    @NotNull
    public static EnumEntries<ThreadUIStyle> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
