/*
 * Lists the participant kinds for a new message, each tied to a fixed string code that getCode
 * returns.
 */
package life.league.messaging.presentation.newmessages;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ParticipantTypes {
    /**
     * Codes are not derived from the constant names: this one uses a hyphen, "care-advisor", while
     * the next uses an underscore, "family_member".
     */
    CARE_ADVISOR("care-advisor"),
    FAMILY_MEMBER("family_member");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String code;

    ParticipantTypes(String code) {
        this.code = code;
    }

    @NotNull
    public static EnumEntries<ParticipantTypes> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getCode() {
        return code;
    }
}
