/*
 * A one-argument Kotlin function that casts its argument to SelectedFilter and returns what
 * ComposableSingletons$FilterChipContainerKt$2.onSelectedFilterClick returns for it.
 */
package life.league.claims.presentation.widgets.filterchip;

import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.claims.modal.SelectedFilter;

public final class FilterChipContainerPreview2SelectedItem implements Function1 {
    public FilterChipContainerPreview2SelectedItem() {
    }

    @Override
    public final Object invoke(Object selectedFilter) {
        // An argument that is neither null nor a SelectedFilter fails this cast with
        // ClassCastException.
        return ComposableSingletons$FilterChipContainerKt$2.onSelectedFilterClick((SelectedFilter) selectedFilter);
    }

    public FilterChipContainerPreview2SelectedItem(int i) {
    }
}
