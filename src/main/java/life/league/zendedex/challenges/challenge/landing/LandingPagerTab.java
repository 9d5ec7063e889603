/*
 * Lists the four tabs of the challenge landing pager, each carrying the string resource id of its
 * title, and exposes them in declaration order through getEntries.
 */
package life.league.zendedex.challenges.challenge.landing;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import life.league.zendedex.ZendeDexResources;

import org.jetbrains.annotations.NotNull;

public enum LandingPagerTab {
    /**
     * Declaration order fixes each tab's ordinal and entries position: Overview 0, Activities 1,
     * Highlights 2, Leaderboard 3.
     */
    Overview(ZendeDexResources.string.challenge_overview),
    Activities(ZendeDexResources.string.challenge_activities),
    Highlights(ZendeDexResources.string.challenge_highlights),
    Leaderboard(ZendeDexResources.string.challenge_leaderboard);
    
    /**
     * Built once from values() when the enum loads, so every getEntries call returns this same
     * list.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    @StringRes
    private final int titleResId;

    @NotNull
    public static EnumEntries<LandingPagerTab> getEntries() {
        return ENTRIES;
    }

    @StringRes
    public final int getTitleResId() {
        return this.titleResId;
    }

    private LandingPagerTab(@StringRes int titleResId) {
        this.titleResId = titleResId;
    }
}
