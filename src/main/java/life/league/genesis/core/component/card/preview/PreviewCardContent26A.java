/*
 * A no-argument action with no state: invoke calls
 * ComposableSingletons$PreviewGenesisComposableCardKt$26.openAction and returns its result, and
 * the int constructor ignores its argument.
 */
package life.league.genesis.core.component.card.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewCardContent26A implements Function0 {
    public PreviewCardContent26A() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisComposableCardKt$26.openAction();
    }

    public PreviewCardContent26A(int i) {
    }
}
