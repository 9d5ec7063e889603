/*
 * Adapts ComposableSingletons$HealthProfileComposeComponentsKt$1.headingSemantics$lambda$0 to
 * Function1. invoke casts its argument to SemanticsPropertyReceiver, passes it on and returns the
 * result. The int constructor ignores its argument.
 */
package life.league.health.profile.dimensions;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class HealthProfileSemanticsSingleton implements Function1 {
    public HealthProfileSemanticsSingleton() {}

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$HealthProfileComposeComponentsKt$1.headingSemantics$lambda$0((SemanticsPropertyReceiver) p0);
    }

    public HealthProfileSemanticsSingleton(int i) {}
}
