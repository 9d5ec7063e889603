/*
 * Stateless Function0 whose invoke returns GenesisStatusBannerKt.createDismissedState() on each
 * call; the int constructor ignores its argument.
 */
package life.league.genesis.core.component.status.banner;

import kotlin.jvm.functions.Function0;

public final class GenesisStatusBannerEmpty implements Function0 {
    public GenesisStatusBannerEmpty() {
    }

    @Override
    public final Object invoke() {
        return GenesisStatusBannerKt.createDismissedState();
    }

    public GenesisStatusBannerEmpty(int i) {
    }
}
