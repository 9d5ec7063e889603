package life.league.home.engine.node.form;

import kotlin.jvm.functions.Function0;

/**
 * Function adapter delegating to the empty callback of {@link MasonryFormSubmissionHandler}.
 */
public final class MasonryFormSubmissionInvoker implements Function0 {
    public MasonryFormSubmissionInvoker() {}

    @Override
    public final Object invoke() {
        return MasonryFormSubmissionHandler.emptyCallback();
    }

    public MasonryFormSubmissionInvoker(int variant) {}
}
