/*
 * Holds three private int constants: SEVEN, SIX, and ONE_YEAR set to 365.
 */
package life.league.messaging.utils;

public final class MessageDateUtilsKt {
    private static final int SEVEN = 7;
    private static final int SIX = 6;
    private static final int ONE_YEAR = 365;
}
