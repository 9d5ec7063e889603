/*
 * Captures a team landing screen's UI state, team, selected tab index and event callbacks. When
 * invoked with a LazyListScope, it passes them all, plus that scope, to
 * TeamLandingScreenKt.buildLandingListContent and returns that call's result. All fields are
 * final, so each instance holds one fixed set of inputs, and new state needs a new builder.
 */
package life.league.zendedex.challenges.challenge.team;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.zendedex.challenges.challenge.usecase.models.Team;

public final class TeamLandingScreenContentBuilder implements Function1 {
    public final TeamLandingUiState uiState;
    public final Team team;
    public final Function2 onHighlightReaction;
    public final Function2 onHighlightAction;
    public final Function0 onRetry;
    public final Function2 onTabReaction;
    public final Function1 onTabSelected;
    public final Function0 onInviteClick;
    /**
     * The same holder object is handed to the list builder, so a tab index written there is seen
     * by every other holder of this reference.
     */
    public final MutableIntState selectedTabIndex;
    public final Function0 onCantJoin;
    public final Function0 onLeave;

    public TeamLandingScreenContentBuilder(TeamLandingUiState uiState, Team team, Function2 onHighlightReaction, Function2 onHighlightAction, Function0 onRetry, Function2 onTabReaction, Function1 onTabSelected, Function0 onInviteClick, MutableIntState selectedTabIndex, Function0 onCantJoin, Function0 onLeave) {
        this.uiState = uiState;
        this.team = team;
        this.onHighlightReaction = onHighlightReaction;
        this.onHighlightAction = onHighlightAction;
        this.onRetry = onRetry;
        this.onTabReaction = onTabReaction;
        this.onTabSelected = onTabSelected;
        this.onInviteClick = onInviteClick;
        this.selectedTabIndex = selectedTabIndex;
        this.onCantJoin = onCantJoin;
        this.onLeave = onLeave;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a LazyListScope or the cast throws ClassCastException; the scope
        // goes last, after the eleven captured values.
        return TeamLandingScreenKt.buildLandingListContent(this.uiState, this.team, this.onHighlightReaction, this.onHighlightAction, this.onRetry, this.onTabReaction, this.onTabSelected, this.onInviteClick, this.selectedTabIndex, this.onCantJoin, this.onLeave, (LazyListScope) obj);
    }
}
