/*
 * Holds one private count constant, equal to one, for the generic carousel.
 */
package life.league.home.main.usecases.widgets;

public final class DisplayGenericCarouselKt {
    private static final int SINGLE_ITEM_COUNT = 1;
}
