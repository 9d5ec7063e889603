/*
 * A stateless no-argument provider that returns whatever PagerControlsKt.alwaysTrue returns on
 * each call.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class PagerControlsValueProvider implements Function0 {
    public PagerControlsValueProvider() {}

    @Override
    public final Object invoke() {
        return PagerControlsKt.alwaysTrue();
    }

    public PagerControlsValueProvider(int i) {}
}
