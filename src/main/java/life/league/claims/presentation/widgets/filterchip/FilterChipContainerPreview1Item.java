/*
 * A one-argument Kotlin function that casts its argument to FilterItem and returns the result of
 * ComposableSingletons$FilterChipContainerKt$1.onFilterItemSelected for it.
 */
package life.league.claims.presentation.widgets.filterchip;

import kotlin.jvm.functions.Function1;

public final class FilterChipContainerPreview1Item implements Function1 {
    public FilterChipContainerPreview1Item() {
    }

    @Override
    public final Object invoke(Object filterItem) {
        return ComposableSingletons$FilterChipContainerKt$1.onFilterItemSelected((FilterItem) filterItem);
    }

    /**
     * Ignores its int argument.
     */
    public FilterChipContainerPreview1Item(int i) {
    }
}
