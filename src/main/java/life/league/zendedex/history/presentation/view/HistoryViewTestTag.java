/*
 * Holds the test tag strings for parts of the history screen, from cards and date headers to the
 * loading, empty and load-more states. Each value is a lowercase phrase beginning with journey
 * history. Tags are matched by exact text, so a view and any test that finds its node must use the
 * same constant.
 */
package life.league.zendedex.history.presentation.view;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class HistoryViewTestTag {
    public static final int $stable = 0;
    @NotNull
    public static final HistoryViewTestTag INSTANCE = new HistoryViewTestTag();
    @NotNull
    public static final String HISTORY_CARD = "journey history card";
    @NotNull
    public static final String HISTORY_DATE_HEADER_DAY = "journey history date header day";
    @NotNull
    public static final String HISTORY_DATE_HEADER_MONTH = "journey history date header month";
    @NotNull
    public static final String HISTORY_EMPTY_STATE_CARD = "journey history empty state card";
    @NotNull
    public static final String HISTORY_LOADING = "journey history loading";
    @NotNull
    public static final String HISTORY_LOAD_MORE_BUTTON = "journey history load more button";
    @NotNull
    public static final String HISTORY_LOAD_MORE_ERROR = "journey history load more error";

    private HistoryViewTestTag() {
    }
}
