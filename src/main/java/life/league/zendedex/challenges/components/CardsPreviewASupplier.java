/*
 * Gives the cards preview action the Kotlin Function0 shape; invoke returns what onPreviewAction
 * returns.
 */
package life.league.zendedex.challenges.components;

import kotlin.jvm.functions.Function0;

public final class CardsPreviewASupplier implements Function0 {
    public CardsPreviewASupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$CardsKt$3.onPreviewAction();
    }

    public CardsPreviewASupplier(int i) {}
}
