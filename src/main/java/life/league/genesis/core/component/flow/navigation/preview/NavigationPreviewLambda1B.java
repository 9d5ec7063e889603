/*
 * Wraps ComposableSingletons$PreviewGenesisFlowNavigationKt$1.onBackClick in a Function0 with no
 * state. invoke returns whatever that method returns, and the int-taking constructor discards its
 * value.
 */
package life.league.genesis.core.component.flow.navigation.preview;

import kotlin.jvm.functions.Function0;

public final class NavigationPreviewLambda1B implements Function0 {
    public NavigationPreviewLambda1B() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisFlowNavigationKt$1.onBackClick();
    }

    public NavigationPreviewLambda1B(int i) {}
}
