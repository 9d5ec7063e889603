/*
 * A no-argument action with no fields: invoke forwards to
 * ComposableSingletons$PreviewGenesisComposableCardKt$32.secondaryClick and returns that value,
 * and the int constructor ignores its argument.
 */
package life.league.genesis.core.component.card.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewCardContent32A implements Function0 {
    public PreviewCardContent32A() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisComposableCardKt$32.secondaryClick();
    }

    public PreviewCardContent32A(int i) {
    }
}
