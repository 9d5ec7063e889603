/*
 * Returns whatever ClaimsHelpfulLinksKt.createHelpfulLinksState produces on each invoke; this
 * class has no fields, so nothing is cached here.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function0;

public final class HelpfulLinksLambda implements Function0 {
    public HelpfulLinksLambda() {}

    @Override
    public final Object invoke() {
        return ClaimsHelpfulLinksKt.createHelpfulLinksState();
    }

    public HelpfulLinksLambda(int i) {}
}
