/*
 * Exposes the page-load error item's second preview action as a Kotlin Function0 by forwarding
 * invoke to onPreviewAction on the $2 holder.
 */
package life.league.zendedex.challenges.components;

import kotlin.jvm.functions.Function0;

public final class PageLoadErrorItemPreview2ASupplier implements Function0 {
    public PageLoadErrorItemPreview2ASupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PageLoadErrorItemUiKt$2.onPreviewAction();
    }

    public PageLoadErrorItemPreview2ASupplier(int i) {}
}
