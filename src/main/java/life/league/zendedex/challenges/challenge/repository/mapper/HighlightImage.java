/*
 * Enumerates three highlight image kinds, each holding a fixed hyphenated string in type that
 * getType returns; ENTRIES wraps values() once, so getEntries hands back that same list on every
 * call.
 */
package life.league.zendedex.challenges.challenge.repository.mapper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

enum HighlightImage {
    USER_PROFILE("user-profile"),
    TEAM_PROFILE("team-profile"),
    HEADER_IMAGE("header-image");

    private static final EnumEntries<HighlightImage> ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;

    HighlightImage(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<HighlightImage> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
