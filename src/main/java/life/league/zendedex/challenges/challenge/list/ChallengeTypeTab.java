/*
 * Lists the two challenge tabs, SOLO and GROUP, each tied to a string resource id for its title.
 * getEntries returns one EnumEntries built from values() at class load. getTabTitle yields the
 * resource id rather than text, which still has to be resolved through Android resources.
 */
package life.league.zendedex.challenges.challenge.list;

import androidx.annotation.StringRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import life.league.zendedex.R;

import org.jetbrains.annotations.NotNull;

public enum ChallengeTypeTab {
    SOLO(R.string.challenge_solo_tab_name),
    GROUP(R.string.challenge_group_tab_name);

    private static final EnumEntries<ChallengeTypeTab> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int tabTitle;

    ChallengeTypeTab(@StringRes int tabTitle) {
        this.tabTitle = tabTitle;
    }

    @NotNull
    public static EnumEntries<ChallengeTypeTab> getEntries() {
        return $ENTRIES;
    }

    public final int getTabTitle() {
        return this.tabTitle;
    }
}
