/*
 * Wraps the health program card's preview action as a Kotlin Function0, returning
 * onPreviewAction's result on every invoke.
 */
package life.league.zendedex.challenges.components;

import kotlin.jvm.functions.Function0;

public final class HealthProgramCardPreviewASupplier implements Function0 {
    public HealthProgramCardPreviewASupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$HealthProgramCardKt$1.onPreviewAction();
    }

    public HealthProgramCardPreviewASupplier(int i) {}
}
