/*
 * A no-argument action with no state: invoke calls
 * ComposableSingletons$PreviewGenesisComposableCardKt$5.onSecondaryClick and returns its result,
 * and the int constructor ignores its argument.
 */
package life.league.genesis.core.component.card.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewCardContent5A implements Function0 {
    public PreviewCardContent5A() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisComposableCardKt$5.onSecondaryClick();
    }

    public PreviewCardContent5A(int i) {
    }
}
