/*
 * Gives the screens' preview action the Kotlin Function0 shape; invoke returns what
 * onPreviewAction returns.
 */
package life.league.zendedex.challenges.components;

import kotlin.jvm.functions.Function0;

public final class ScreensPreviewASupplier implements Function0 {
    public ScreensPreviewASupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ScreensKt$1.onPreviewAction();
    }

    public ScreensPreviewASupplier(int i) {}
}
