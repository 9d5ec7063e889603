/*
 * A no-argument action with no state: invoke calls
 * ComposableSingletons$PreviewGenesisComposableCardKt$7.onLearnMoreClick and returns its result,
 * and the int constructor ignores its argument.
 */
package life.league.genesis.core.component.card.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewCardContent7B implements Function0 {
    public PreviewCardContent7B() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisComposableCardKt$7.onLearnMoreClick();
    }

    public PreviewCardContent7B(int i) {
    }
}
