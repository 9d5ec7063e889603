/*
 * A no-argument callback whose invoke returns
 * ComposableSingletons$ClaimDetailsHeaderPreviewsKt$2.onClick(). The int constructor ignores its
 * argument.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function0;

public final class ClaimDetailsHeaderPreviewLambda2 implements Function0 {
    public ClaimDetailsHeaderPreviewLambda2() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimDetailsHeaderPreviewsKt$2.onClick();
    }

    public ClaimDetailsHeaderPreviewLambda2(int i) {}
}
