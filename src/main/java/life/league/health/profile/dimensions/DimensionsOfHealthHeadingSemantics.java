/*
 * Adapts HealthProfileComposeComponentsKt.applyDimensionsOfHealthHeading to Function1 for use as a
 * semantics block. invoke casts its argument to SemanticsPropertyReceiver and returns the result.
 */
package life.league.health.profile.dimensions;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class DimensionsOfHealthHeadingSemantics implements Function1 {
    public DimensionsOfHealthHeadingSemantics() {}

    @Override
    public final Object invoke(Object p0) {
        return HealthProfileComposeComponentsKt.applyDimensionsOfHealthHeading((SemanticsPropertyReceiver) p0);
    }

    public DimensionsOfHealthHeadingSemantics(int i) {}
}
