/*
 * Defines the two leaderboard tabs, INDIVIDUAL and GLOBAL, each tied to the string resource that
 * is shown as its title.
 */
package life.league.zendedex.challenges.components;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import life.league.zendedex.R;

import org.jetbrains.annotations.NotNull;

public enum LeaderboardTab {
    INDIVIDUAL(R.string.challenge_individual),
    GLOBAL(R.string.challenge_teams);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int tabTitle;

    private LeaderboardTab(@StringRes int tabTitle) {
        this.tabTitle = tabTitle;
    }

    @NotNull
    public static EnumEntries<LeaderboardTab> getEntries() {
        return $ENTRIES;
    }

    public final int getTabTitle() {
        return this.tabTitle;
    }
}
