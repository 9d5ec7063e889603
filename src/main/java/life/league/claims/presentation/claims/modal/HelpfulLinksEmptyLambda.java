/*
 * A Function0 with no fields that returns whatever
 * ComposableSingletons$ClaimsHelpfulLinksKt$4.noOpAction returns, each time it is invoked.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function0;

public final class HelpfulLinksEmptyLambda implements Function0 {
    public HelpfulLinksEmptyLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsHelpfulLinksKt$4.noOpAction();
    }

    public HelpfulLinksEmptyLambda(int i) {}
}
