/*
 * Holds private option indexes zero to five, named ONE through SIX in that order, and minus one
 * for an unknown option.
 */
package life.league.home.data;

public final class MasonryWidgetMoshiAdapterKt {
    private static final int KEY_OPTION_FIVE = 4;
    private static final int KEY_OPTION_FOUR = 3;
    private static final int KEY_OPTION_THREE = 2;
    private static final int KEY_OPTION_TWO = 1;
    private static final int KEY_OPTION_ONE = 0;
    private static final int KEY_OPTION_SIX = 5;
    private static final int KEY_OPTION_UNKNOWN = -1;
}
