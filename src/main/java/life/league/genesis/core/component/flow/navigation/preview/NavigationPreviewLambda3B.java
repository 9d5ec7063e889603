/*
 * A stateless Function0 whose invoke returns
 * ComposableSingletons$PreviewGenesisFlowNavigationKt$3.onLoadingCloseClick(). The int constructor
 * ignores its value, so it builds the same object as the no-argument one.
 */
package life.league.genesis.core.component.flow.navigation.preview;

import kotlin.jvm.functions.Function0;

public final class NavigationPreviewLambda3B implements Function0 {
    public NavigationPreviewLambda3B() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisFlowNavigationKt$3.onLoadingCloseClick();
    }

    public NavigationPreviewLambda3B(int i) {}
}
