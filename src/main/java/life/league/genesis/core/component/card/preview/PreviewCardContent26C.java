/*
 * A no-argument action with no state: invoke calls
 * ComposableSingletons$PreviewGenesisComposableCardKt$26.ignoreAction and returns its result, and
 * the int constructor ignores its argument.
 */
package life.league.genesis.core.component.card.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewCardContent26C implements Function0 {
    public PreviewCardContent26C() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisComposableCardKt$26.ignoreAction();
    }

    public PreviewCardContent26C(int i) {
    }
}
