/*
 * A no-argument action with no state: invoke calls
 * ComposableSingletons$PreviewGenesisComposableCardKt$32.primaryClick and returns its result, and
 * the int constructor ignores its argument.
 */
package life.league.genesis.core.component.card.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewCardContent32B implements Function0 {
    public PreviewCardContent32B() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisComposableCardKt$32.primaryClick();
    }

    public PreviewCardContent32B(int i) {
    }
}
