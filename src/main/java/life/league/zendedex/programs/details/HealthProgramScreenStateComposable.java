/*
 * Defers a call to HealthProgramScreenKt.HealthProgramScreenContent by storing seventeen arguments
 * and exposing the call as a two-argument function. invoke appends the Composer and Integer it
 * receives, forwards everything in the callee's order and returns its result, so each invocation
 * replays the same state, flags and callbacks.
 */
package life.league.zendedex.programs.details;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.core.analytics.AnalyticsTracker;
import life.league.core.observable.State;

public final class HealthProgramScreenStateComposable implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        // The five booleans and the three Function1 callbacks share types, so a reordering
        // compiles but swaps their meaning. Arguments of the wrong type make the casts throw
        // ClassCastException.
        return HealthProgramScreenKt.HealthProgramScreenContent(this.analyticsTracker, this.onRetry, this.isActive, this.isOffline, this.isPremium, this.isLoaded, this.isCompact, this.state, this.content, this.onItemClick, this.onLinkClick, this.onDismiss, this.onAction, this.modifier, this.changed, this.changed1, this.changed2, (Composer) object, (Integer) object2);
    }

    public final AnalyticsTracker analyticsTracker;
    public final Function0 onRetry;
    public final boolean isActive;
    public final boolean isOffline;
    public final boolean isPremium;
    public final boolean isLoaded;
    public final boolean isCompact;
    public final State state;
    public final Function2 content;
    public final Function1 onItemClick;
    public final Function1 onLinkClick;
    public final Function1 onDismiss;
    public final Function0 onAction;
    public final Modifier modifier;
    /**
     * The three ints are forwarded untouched, right before the Composer.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public HealthProgramScreenStateComposable(
            AnalyticsTracker analyticsTracker,
            Function0 onRetry,
            boolean isActive,
            boolean isOffline,
            boolean isPremium,
            boolean isLoaded,
            boolean isCompact,
            State state,
            Function2 content,
            Function1 onItemClick,
            Function1 onLinkClick,
            Function1 onDismiss,
            Function0 onAction,
            Modifier modifier,
            int changed,
            int changed1,
            int changed2
    ) {
        this.analyticsTracker = analyticsTracker;
        this.onRetry = onRetry;
        this.isActive = isActive;
        this.isOffline = isOffline;
        this.isPremium = isPremium;
        this.isLoaded = isLoaded;
        this.isCompact = isCompact;
        this.state = state;
        this.content = content;
        this.onItemClick = onItemClick;
        this.onLinkClick = onLinkClick;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }
}
