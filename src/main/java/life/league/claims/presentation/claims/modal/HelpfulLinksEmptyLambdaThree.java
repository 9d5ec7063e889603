/*
 * A Function0 with no fields that returns
 * ComposableSingletons$ClaimsHelpfulLinksKt$6.noOpActionSecond's result; the Three suffix pairs
 * with noOpActionSecond.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function0;

public final class HelpfulLinksEmptyLambdaThree implements Function0 {
    public HelpfulLinksEmptyLambdaThree() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsHelpfulLinksKt$6.noOpActionSecond();
    }

    public HelpfulLinksEmptyLambdaThree(int i) {}
}
