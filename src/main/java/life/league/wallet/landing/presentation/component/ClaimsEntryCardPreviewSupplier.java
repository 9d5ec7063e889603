/*
 * Wraps the claims entry card preview's click handler as a no-argument function that returns
 * whatever that handler returns.
 */
package life.league.wallet.landing.presentation.component;

import kotlin.jvm.functions.Function0;

public final class ClaimsEntryCardPreviewSupplier implements Function0 {
    public ClaimsEntryCardPreviewSupplier() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ClaimsEntryCardPreviewsKt$1.onClick();
    }

    public ClaimsEntryCardPreviewSupplier(int i) {
    }
}
