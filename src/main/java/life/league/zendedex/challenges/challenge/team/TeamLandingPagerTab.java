/*
 * Lists the team landing pager's tabs in order, Highlights then Leaderboard, each carrying a
 * string resource id for its title that getTitleResId returns.
 */
package life.league.zendedex.challenges.challenge.team;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import life.league.zendedex.ZendeDexResources;

import org.jetbrains.annotations.NotNull;

public enum TeamLandingPagerTab {
    Highlights(ZendeDexResources.string.challenge_highlights),
    Leaderboard(ZendeDexResources.string.challenge_leaderboard);

    /**
     * Built once from values(), so entries keep declaration order and each tab's position there
     * equals its ordinal.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int titleResId;

    TeamLandingPagerTab(@StringRes int titleResId) {
        this.titleResId = titleResId;
    }

    @NotNull
    public static EnumEntries<TeamLandingPagerTab> getEntries() {
        return $ENTRIES;
    }

    public final int getTitleResId() {
        return titleResId;
    }
}
