/*
 * A Function1 with no fields that casts its argument to Boolean for
 * ComposableSingletons$ClaimsHelpfulLinksKt$4.noOpFlagThree, and a non-Boolean argument throws
 * ClassCastException.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function1;

public final class HelpfulLinksBooleanLambda implements Function1 {
    public HelpfulLinksBooleanLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ClaimsHelpfulLinksKt$4.noOpFlagThree((Boolean) obj);
    }

    public HelpfulLinksBooleanLambda(int i) {}
}
