/*
 * Exposes the page-load error item's first preview action as a Kotlin Function0 by forwarding
 * invoke to onPreviewAction on the $1 holder.
 */
package life.league.zendedex.challenges.components;

import kotlin.jvm.functions.Function0;

public final class PageLoadErrorItemPreviewASupplier implements Function0 {
    public PageLoadErrorItemPreviewASupplier() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PageLoadErrorItemUiKt$1.onPreviewAction();
    }

    public PageLoadErrorItemPreviewASupplier(int i) {}
}
