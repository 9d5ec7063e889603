/*
 * Captures every argument of ChallengeLandingScreenWrapper (the landing state, tab, navigation,
 * refresh, retry, highlight and activity callbacks, empty-state action, modifier and three int
 * values) so the screen call can be repeated later with only a Composer and an int supplied. All
 * fields are final and set once in the constructor, so each invoke repeats the same call with the
 * same captured values. invoke is Function2's two-argument entry point: it casts the Composer and
 * Integer and passes them after the captured values.
 */
package life.league.zendedex.challenges.challenge.landing;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LandingScreenComposable implements Function2 {
    public final ChallengeLandingUiState uiState;
    public final Function0 onBackClick;
    public final Function1 onDetailsClick;
    public final Function0 onEmptyStateAction;
    public final Function2 onHighlightCardAction;
    public final Function2 onHighlightCardClick;
    public final Function2 onHighlightDismiss;
    public final Function2 onHighlightReactionSelected;
    public final Function2 onHighlightReport;
    public final Function2 onHighlightShare;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function1 onTabSelected;
    public final Function2 onActivityReaction;
    public final Modifier modifier;
    /**
     * Passed through untouched together with changed1 and changed2; nothing in this class reads or
     * alters them.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Constructor parameter order, not field declaration order, matches the order invoke hands
     * values to the wrapper; keep both in step when adding or moving a parameter.
     */
    public LandingScreenComposable(ChallengeLandingUiState uiState, Function1 onTabSelected, Function0 onBackClick, Function1 onDetailsClick, Function0 onRefresh, Function0 onRetry, Function2 onHighlightReactionSelected, Function2 onHighlightCardClick, Function2 onActivityReaction, Function2 onHighlightCardAction, Function2 onHighlightShare, Function2 onHighlightDismiss, Function2 onHighlightReport, Function0 onEmptyStateAction, Modifier modifier, int changed, int changed1, int changed2) {
        this.uiState = uiState;
        this.onTabSelected = onTabSelected;
        this.onBackClick = onBackClick;
        this.onDetailsClick = onDetailsClick;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
        this.onHighlightReactionSelected = onHighlightReactionSelected;
        this.onHighlightCardClick = onHighlightCardClick;
        this.onActivityReaction = onActivityReaction;
        this.onHighlightCardAction = onHighlightCardAction;
        this.onHighlightShare = onHighlightShare;
        this.onHighlightDismiss = onHighlightDismiss;
        this.onHighlightReport = onHighlightReport;
        this.onEmptyStateAction = onEmptyStateAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        return ChallengeLandingScreenKt.ChallengeLandingScreenWrapper(this.uiState, this.onTabSelected, this.onBackClick, this.onDetailsClick, this.onRefresh, this.onRetry, this.onHighlightReactionSelected, this.onHighlightCardClick, this.onActivityReaction, this.onHighlightCardAction, this.onHighlightShare, this.onHighlightDismiss, this.onHighlightReport, this.onEmptyStateAction, this.modifier, this.changed, this.changed1, this.changed2, (Composer) composer, (Integer) changedFlags);
    }
}
