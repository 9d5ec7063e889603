/*
 * A stateless Function0 whose invoke returns the result of noOp on
 * ComposableSingletons$BookingExperienceFeedbackDialogKt$2.
 */
package life.league.carecore.components;

import kotlin.jvm.functions.Function0;

public final class OpenFeedbackAction implements Function0 {

    public OpenFeedbackAction() {
    }

    /**
     * The int parameter is discarded; both constructors are equivalent.
     */
    public OpenFeedbackAction(int ignored) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$BookingExperienceFeedbackDialogKt$2.noOp();
    }
}
