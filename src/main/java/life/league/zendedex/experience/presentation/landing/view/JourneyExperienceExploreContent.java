/*
 * Names the two kinds of explore content the landing view can show.
 */
package life.league.zendedex.experience.presentation.landing.view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum JourneyExperienceExploreContent {
    LEGACY,
    CARE_LIBRARY;

    /**
     * Built once from values(), so getEntries returns the same list on each call, in declaration
     * order: LEGACY, then CARE_LIBRARY.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<JourneyExperienceExploreContent> getEntries() {
        return $ENTRIES;
    }
}
