/*
 * A no-argument action with no state: invoke calls
 * ComposableSingletons$PreviewGenesisComposableCardKt$7.onConfirmClick and returns its result, and
 * the int constructor ignores its argument.
 */
package life.league.genesis.core.component.card.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewCardContent7A implements Function0 {
    public PreviewCardContent7A() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisComposableCardKt$7.onConfirmClick();
    }

    public PreviewCardContent7A(int i) {
    }
}
