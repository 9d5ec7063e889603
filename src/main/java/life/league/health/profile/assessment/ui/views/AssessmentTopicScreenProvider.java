/*
 * Exposes AssessmentTopicScreenKt.emptyAction as a stateless Kotlin Function0 whose invoke returns
 * that method's result on every call.
 */
package life.league.health.profile.assessment.ui.views;

import kotlin.jvm.functions.Function0;

public final class AssessmentTopicScreenProvider implements Function0 {
    public AssessmentTopicScreenProvider() {
    }

    @Override
    public final Object invoke() {
        return AssessmentTopicScreenKt.emptyAction();
    }

    public AssessmentTopicScreenProvider(int i) {
    }
}
