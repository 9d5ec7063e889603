/*
 * A no-argument action with no fields: invoke forwards to
 * ComposableSingletons$PreviewGenesisComposableCardKt$29.learnMoreClick and returns that value,
 * and the int constructor ignores its argument.
 */
package life.league.genesis.core.component.card.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewCardContent29A implements Function0 {
    public PreviewCardContent29A() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisComposableCardKt$29.learnMoreClick();
    }

    public PreviewCardContent29A(int i) {
    }
}
