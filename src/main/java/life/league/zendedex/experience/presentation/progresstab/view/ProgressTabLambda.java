/*
 * A stateless no-argument function whose invoke returns the result of onViewAllClick on
 * ComposableSingletons$ProgressTabSectionKt$2.
 */
package life.league.zendedex.experience.presentation.progresstab.view;

import kotlin.jvm.functions.Function0;

public final class ProgressTabLambda implements Function0 {
    public ProgressTabLambda() {
    }

    public ProgressTabLambda(int i) {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ProgressTabSectionKt$2.onViewAllClick();
    }
}
