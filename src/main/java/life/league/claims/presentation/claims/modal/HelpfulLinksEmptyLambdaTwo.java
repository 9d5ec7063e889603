/*
 * A Function0 with no fields that returns
 * ComposableSingletons$ClaimsHelpfulLinksKt$6.noOpActionFirst's result; the Two suffix pairs with
 * noOpActionFirst.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function0;

public final class HelpfulLinksEmptyLambdaTwo implements Function0 {
    public HelpfulLinksEmptyLambdaTwo() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsHelpfulLinksKt$6.noOpActionFirst();
    }

    public HelpfulLinksEmptyLambdaTwo(int i) {}
}
