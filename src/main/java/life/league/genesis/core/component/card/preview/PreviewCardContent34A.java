/*
 * A no-argument action with no fields: invoke forwards to
 * ComposableSingletons$PreviewGenesisComposableCardKt$34.onOptionBClick and returns that value,
 * and the int constructor ignores its argument.
 */
package life.league.genesis.core.component.card.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewCardContent34A implements Function0 {
    public PreviewCardContent34A() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisComposableCardKt$34.onOptionBClick();
    }

    public PreviewCardContent34A(int i) {
    }
}
