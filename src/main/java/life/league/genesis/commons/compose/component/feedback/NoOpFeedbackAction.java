/*
 * A zero-argument callback that returns Unit by calling noOpAction. The int constructor ignores
 * its argument, so both constructors give the same stateless object.
 */
package life.league.genesis.commons.compose.component.feedback;

import kotlin.jvm.functions.Function0;

public final class NoOpFeedbackAction implements Function0 {
    public NoOpFeedbackAction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$FeedbackViewComposeKt$1.noOpAction();
    }

    public NoOpFeedbackAction(int i) {
    }
}
