/*
 * Wraps the page section's second preview action as a Kotlin Function0, returning
 * onPreviewAction's result on every invoke.
 */
package life.league.zendedex.challenges.components;

import kotlin.jvm.functions.Function0;

public final class PageSectionPreview2ASupplier implements Function0 {
    public PageSectionPreview2ASupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PageSectionKt$2.onPreviewAction();
    }

    public PageSectionPreview2ASupplier(int i) {}
}
