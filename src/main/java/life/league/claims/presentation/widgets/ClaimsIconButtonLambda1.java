/*
 * A no-argument callback whose invoke returns ComposableSingletons$ClaimsIconButtonKt$1.onClick().
 * The int constructor ignores its argument.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function0;

public final class ClaimsIconButtonLambda1 implements Function0 {
    public ClaimsIconButtonLambda1() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsIconButtonKt$1.onClick();
    }

    public ClaimsIconButtonLambda1(int i) {}
}
