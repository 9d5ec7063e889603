/*
 * Adapts the static noOpBannerClick call to Function0, so every invoke returns whatever that call
 * returns.
 */
package life.league.zendedex.programs.component;

import kotlin.jvm.functions.Function0;

public final class NoOpBannerClickLambda implements Function0 {
    public NoOpBannerClickLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$CobrandingBannerKt$3.noOpBannerClick();
    }

    /**
     * The int argument is ignored; this builds the same stateless object.
     */
    public NoOpBannerClickLambda(int i) {}
}
