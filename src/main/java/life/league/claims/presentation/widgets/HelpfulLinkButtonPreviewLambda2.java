/*
 * A no-argument callback whose invoke returns
 * ComposableSingletons$HelpfulLinkButtonKt$2.onClick(). The int constructor ignores its argument.
 */
package life.league.claims.presentation.widgets;

import kotlin.jvm.functions.Function0;

public final class HelpfulLinkButtonPreviewLambda2 implements Function0 {
    public HelpfulLinkButtonPreviewLambda2() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$HelpfulLinkButtonKt$2.onClick();
    }

    public HelpfulLinkButtonPreviewLambda2(int i) {}
}
