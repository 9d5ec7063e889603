/*
 * A no-argument Kotlin function that returns the result of
 * ComposableSingletons$FilterChipKt$1.onChipClick on each call.
 */
package life.league.claims.presentation.widgets.filterchip;

import kotlin.jvm.functions.Function0;

public final class FilterChipPreview1Content implements Function0 {
    public FilterChipPreview1Content() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$FilterChipKt$1.onChipClick();
    }

    /**
     * Ignores its int argument.
     */
    public FilterChipPreview1Content(int i) {
    }
}
