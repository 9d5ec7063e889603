/*
 * A Function1 with no fields that casts to Boolean for
 * ComposableSingletons$ClaimsHelpfulLinksKt$4.noOpFlagTwo; the One suffix here pairs with
 * noOpFlagTwo, not noOpFlagOne.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function1;

public final class HelpfulLinksBooleanLambdaOne implements Function1 {
    public HelpfulLinksBooleanLambdaOne() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ClaimsHelpfulLinksKt$4.noOpFlagTwo((Boolean) obj);
    }

    public HelpfulLinksBooleanLambdaOne(int i) {}
}
