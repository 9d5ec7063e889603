/*
 * Captures every argument of one call to
 * HealthProfileComposeComponentsKt.invokeDisplayEmptyStateHealthProfile, so the call can be
 * repeated later with only a Composer and an Integer. The constructor stores the values once.
 * invoke passes them back in a fixed order, followed by its own two arguments.
 */
package life.league.health.profile.dimensions;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.health.model.profile.EmptyState;
import life.league.health.model.profile.HealthProfile;

public final class HealthProfileComposeContent implements Function2 {
    public final HealthProfile healthProfile;
    public final EmptyState emptyState;
    public final boolean enabled;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final Function1 onClick;
    public final Function1 onLinkClick;
    public final Function2 content;
    /**
     * Changed mask from the original call, passed through untouched on each replay.
     */
    public final int changed;

    public HealthProfileComposeContent(EmptyState emptyState, HealthProfile healthProfile, boolean enabled, float horizontalPadding, float verticalPadding, Function1 onClick, Function1 onLinkClick, Function2 content, int changed) {
        this.emptyState = emptyState;
        this.healthProfile = healthProfile;
        this.enabled = enabled;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.onClick = onClick;
        this.onLinkClick = onLinkClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Throws ClassCastException unless the arguments are a Composer and an Integer. emptyState
        // goes first here, matching the constructor order.
        return HealthProfileComposeComponentsKt.invokeDisplayEmptyStateHealthProfile(this.emptyState, this.healthProfile, this.enabled, this.horizontalPadding, this.verticalPadding, this.onClick, this.onLinkClick, this.content, this.changed, (Composer) composer, (Integer) force);
    }
}
