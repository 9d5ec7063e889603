/*
 * Adapts a static call to Kotlin's zero-argument Function0 interface: each invoke returns whatever
 * ComposableSingletons$AssessmentCompleteViewKt$1.noOp returns, and the object holds no state of
 * its own.
 */
package life.league.health.profile.assessment.ui;

import kotlin.jvm.functions.Function0;

public final class AssessmentCompleteComposableSingleton implements Function0 {
    public AssessmentCompleteComposableSingleton() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$AssessmentCompleteViewKt$1.noOp();
    }

    public AssessmentCompleteComposableSingleton(int i) {
    }
}
