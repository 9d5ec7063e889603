/*
 * A stateless Function0 adapter whose invoke returns whatever
 * ComposableSingletons$AssessmentsExitViewKt$1.noOpKeepGoing returns on each call.
 */
package life.league.health.profile.assessment.ui;

import kotlin.jvm.functions.Function0;

public final class AssessmentsExitComposableSingletonB implements Function0 {
    public AssessmentsExitComposableSingletonB() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$AssessmentsExitViewKt$1.noOpKeepGoing();
    }

    public AssessmentsExitComposableSingletonB(int i) {
    }
}
