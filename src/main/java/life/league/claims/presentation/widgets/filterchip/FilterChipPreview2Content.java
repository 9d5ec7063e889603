/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$FilterChipKt$2.onChipTap on each call.
 */
package life.league.claims.presentation.widgets.filterchip;

import kotlin.jvm.functions.Function0;

public final class FilterChipPreview2Content implements Function0 {
    public FilterChipPreview2Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$FilterChipKt$2.onChipTap();
    }

    /**
     * Ignores its int argument.
     */
    public FilterChipPreview2Content(int i) {
    }
}
