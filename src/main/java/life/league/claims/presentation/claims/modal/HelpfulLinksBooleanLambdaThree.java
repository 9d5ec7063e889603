/*
 * A Function1 with no fields that casts to Boolean for
 * ComposableSingletons$ClaimsHelpfulLinksKt$6.noOpToggle; unlike its siblings, it calls the $6
 * holder rather than $4.
 */
package life.league.claims.presentation.claims.modal;

import kotlin.jvm.functions.Function1;

public final class HelpfulLinksBooleanLambdaThree implements Function1 {
    public HelpfulLinksBooleanLambdaThree() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ClaimsHelpfulLinksKt$6.noOpToggle((Boolean) obj);
    }

    public HelpfulLinksBooleanLambdaThree(int i) {}
}
