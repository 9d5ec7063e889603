/*
 * Adapts HealthProfileComposeComponentsKt.applyDisplayHealthProfileHeading to Function1 for use as
 * a semantics block. invoke casts its argument to SemanticsPropertyReceiver and returns the call's
 * result.
 */
package life.league.health.profile.dimensions;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class DisplayHealthProfileHeadingSemantics implements Function1 {
    public DisplayHealthProfileHeadingSemantics() {}

    @Override
    public final Object invoke(Object p0) {
        return HealthProfileComposeComponentsKt.applyDisplayHealthProfileHeading((SemanticsPropertyReceiver) p0);
    }

    public DisplayHealthProfileHeadingSemantics(int i) {}
}
