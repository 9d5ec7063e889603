/*
 * A no-argument action with no fields: invoke forwards to
 * ComposableSingletons$PreviewGenesisComposableCardKt$17.onDetailsClick and returns that value,
 * and the int constructor ignores its argument.
 */
package life.league.genesis.core.component.card.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewCardContent17A implements Function0 {
    public PreviewCardContent17A() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$PreviewGenesisComposableCardKt$17.onDetailsClick();
    }

    public PreviewCardContent17A(int i) {
    }
}
