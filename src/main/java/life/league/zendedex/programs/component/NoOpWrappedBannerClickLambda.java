/*
 * Adapts the static noOpWrappedBannerClick call to Function0, so every invoke returns whatever
 * that call returns.
 */
package life.league.zendedex.programs.component;

import kotlin.jvm.functions.Function0;

public final class NoOpWrappedBannerClickLambda implements Function0 {
    public NoOpWrappedBannerClickLambda() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$CobrandingBannerKt$3.noOpWrappedBannerClick();
    }

    /**
     * The int argument is ignored; this builds the same stateless object.
     */
    public NoOpWrappedBannerClickLambda(int i) {}
}
