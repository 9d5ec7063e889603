/*
 * Holds one public integer size constant used by the extra small visual card.
 */
package life.league.home.main.usecases.widgets;

public final class DisplayExtraSmallVisualCardKt {
    public static final int EXTRA_SMALL_VISUAL_CARD_IMAGE_DIMEN = 42;
}
