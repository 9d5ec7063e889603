/*
 * A stateless Function0 adapter whose invoke returns whatever
 * ComposableSingletons$AssessmentsExitViewKt$1.noOpSaveExit returns on each call.
 */
package life.league.health.profile.assessment.ui;

import kotlin.jvm.functions.Function0;

public final class AssessmentsExitComposableSingletonA implements Function0 {
    public AssessmentsExitComposableSingletonA() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$AssessmentsExitViewKt$1.noOpSaveExit();
    }

    public AssessmentsExitComposableSingletonA(int i) {
    }
}
