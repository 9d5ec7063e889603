/*
 * Returns whatever ClaimsHelpfulLinksKt.createHowClaimsWorkState produces on each invoke; this
 * class has no fields, so nothing is cached here.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function0;

public final class HelpfulLinksLambdaOne implements Function0 {
    public HelpfulLinksLambdaOne() {}

    @Override
    public final Object invoke() {
        return ClaimsHelpfulLinksKt.createHowClaimsWorkState();
    }

    public HelpfulLinksLambdaOne(int i) {}
}
