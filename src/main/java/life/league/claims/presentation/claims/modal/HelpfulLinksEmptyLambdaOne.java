/*
 * A Function0 with no fields that returns ComposableSingletons$ClaimsHelpfulLinksKt$5.noOpAction's
 * result; the One suffix maps to the $5 holder.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function0;

public final class HelpfulLinksEmptyLambdaOne implements Function0 {
    public HelpfulLinksEmptyLambdaOne() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsHelpfulLinksKt$5.noOpAction();
    }

    public HelpfulLinksEmptyLambdaOne(int i) {}
}
