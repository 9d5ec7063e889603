/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$FilterChipContainerKt$2.onEmptyAction each time it is invoked.
 */
package life.league.claims.presentation.widgets.filterchip;

import kotlin.jvm.functions.Function0;

public final class FilterChipContainerPreview2Content implements Function0 {
    public FilterChipContainerPreview2Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$FilterChipContainerKt$2.onEmptyAction();
    }

    /**
     * Ignores its int argument.
     */
    public FilterChipContainerPreview2Content(int i) {
    }
}
