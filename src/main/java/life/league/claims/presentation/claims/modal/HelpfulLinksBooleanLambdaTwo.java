/*
 * A Function1 with no fields that casts to Boolean for
 * ComposableSingletons$ClaimsHelpfulLinksKt$4.noOpFlagOne; the Two suffix pairs with noOpFlagOne,
 * so the suffixes do not match the targets.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function1;

public final class HelpfulLinksBooleanLambdaTwo implements Function1 {
    public HelpfulLinksBooleanLambdaTwo() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ClaimsHelpfulLinksKt$4.noOpFlagOne((Boolean) obj);
    }

    public HelpfulLinksBooleanLambdaTwo(int i) {}
}
