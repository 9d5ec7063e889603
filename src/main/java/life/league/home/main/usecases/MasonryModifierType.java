/*
 * Enumerates five modifier kinds, from a single card through three carousel variants to None,
 * which DisplayCardWidgetInvoker carries through to its call; getEntries exposes them as an
 * ordered list built once from values().
 */
package life.league.home.main.usecases;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Predefined kinds of modifiers applied to a masonry widget.
 */
public enum MasonryModifierType {
    SingleCard,
    CarouselItemNormalizedHeight,
    CarouselItemDefaultHeights,
    SingleCarouselItem,
    None;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MasonryModifierType> getEntries() {
        return $ENTRIES;
    }
}
