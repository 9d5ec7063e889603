/*
 * A zero-argument callback that holds no state. Its invoke forwards to
 * ComposableSingletons$CompleteBannerKt$1.bannerAction and returns that call's result unchanged.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.completion;

import kotlin.jvm.functions.Function0;

public final class CompleteBannerAction implements Function0 {
    public CompleteBannerAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$CompleteBannerKt$1.bannerAction();
    }

    public CompleteBannerAction(int i) {
    }
}
