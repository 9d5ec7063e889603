/*
 * Adapts the generic error screen's first preview action to a Kotlin Function0; invoke forwards to
 * onPreviewAction on the $1 holder.
 */
package life.league.zendedex.challenges.components;

import kotlin.jvm.functions.Function0;

public final class GenericErrorScreenPreviewASupplier implements Function0 {
    public GenericErrorScreenPreviewASupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenericErrorScreenKt$1.onPreviewAction();
    }

    public GenericErrorScreenPreviewASupplier(int i) {}
}
