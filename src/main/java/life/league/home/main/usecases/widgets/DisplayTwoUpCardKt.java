/*
 * Holds two public integer constants for the two-up card: a column count of two and an image size.
 */
package life.league.home.main.usecases.widgets;

public final class DisplayTwoUpCardKt {
    public static final int UP_CARD_COLUMNS = 2;

    public static final int UP_CARD_IMAGE_DIMEN = 42;
}
