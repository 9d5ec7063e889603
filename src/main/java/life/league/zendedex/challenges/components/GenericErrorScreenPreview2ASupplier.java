/*
 * Adapts the generic error screen's second preview action to a Kotlin Function0; invoke forwards
 * to onPreviewAction on the $2 holder.
 */
package life.league.zendedex.challenges.components;

import kotlin.jvm.functions.Function0;

public final class GenericErrorScreenPreview2ASupplier implements Function0 {
    public GenericErrorScreenPreview2ASupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$GenericErrorScreenKt$2.onPreviewAction();
    }

    public GenericErrorScreenPreview2ASupplier(int i) {}
}
